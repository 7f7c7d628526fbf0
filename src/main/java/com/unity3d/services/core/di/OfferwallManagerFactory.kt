/*
 * Returns AndroidOfferwallManager under the OfferwallManager type, constructing it on each call
 * with the OfferwallAdapterBridge resolved from the registry by its class key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOfferwallManager
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

internal class OfferwallManagerFactory(private val registry: ServicesRegistry) :
    () -> OfferwallManager {
  public override fun invoke(): OfferwallManager =
      AndroidOfferwallManager(registry.resolveService(ServiceKey("", OfferwallAdapterBridge::class)))
}
