/*
 * A zero-argument function that creates a metadata reader over a JsonStorage taken from the
 * registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.services.core.misc.JsonStorage

// Builds a MediationInitBlobMetadataReader backed by the in-memory JsonStorage
internal class MediationInitBlobMetadataReaderFactory(
  private val registry: ServicesRegistry
) : () -> MediationInitBlobMetadataReader {
  /**
   * Only the storage registered under MEMORY is requested.
   */
  public override fun invoke(): MediationInitBlobMetadataReader = MediationInitBlobMetadataReader(
      registry.resolveService(ServiceKey("MEMORY", JsonStorage::class))
  )
}
