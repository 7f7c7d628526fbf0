/*
 * Creates a LoadOfferwallAd on each call, wrapped around the OfferwallManager resolved from the
 * registry by its class key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd

internal class LoadOfferwallAdFactory(private val registry: ServicesRegistry) :
    () -> LoadOfferwallAd {
  public override fun invoke(): LoadOfferwallAd =
      LoadOfferwallAd(registry.resolveService(ServiceKey("", OfferwallManager::class)))
}
