/*
 * Builds a GetIsOfferwallAdReady on each invoke, taking the OfferwallManager that the registry
 * resolves under the unnamed key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady

internal class GetIsOfferwallAdReadyFactory(private val registry: ServicesRegistry) :
    () -> GetIsOfferwallAdReady {
  /**
   * Uses the same OfferwallManager key as LoadOfferwallAd's provider.
   */
  public override fun invoke(): GetIsOfferwallAdReady =
      GetIsOfferwallAdReady(registry.resolveService(ServiceKey("", OfferwallManager::class)))
}
