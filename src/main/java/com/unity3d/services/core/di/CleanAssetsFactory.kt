package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.CommonCleanAssets
import com.unity3d.ads.core.domain.SendDiagnosticEvent

// Builds a CommonCleanAssets from services resolved in the registry
internal class CleanAssetsFactory(
  private val registry: ServicesRegistry
) : () -> CleanAssets {
  /**
   * These are the same two lookups as CacheFileFactory.
   */
  public override fun invoke(): CleanAssets = CommonCleanAssets(
      registry.resolveService(ServiceKey("", CacheRepository::class)),
      registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
  )
}
