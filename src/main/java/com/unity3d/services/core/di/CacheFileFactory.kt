/*
 * Acts as a function object: each invoke resolves two dependencies from the held registry and
 * hands them to a new cache file.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

// Builds a CommonCacheFile from services resolved in the registry
internal class CacheFileFactory(
  private val registry: ServicesRegistry
) : () -> CacheFile {
  /**
   * Lookups run in argument order, repository first.
   */
  public override fun invoke(): CacheFile = CommonCacheFile(
      registry.resolveService(ServiceKey("", CacheRepository::class)),
      registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
  )
}
