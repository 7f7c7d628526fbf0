/*
 * Builds an OfferwallAdapterBridge on each call, bound to the CoroutineScope registered under the
 * name offerwall_scope rather than to a dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge
import kotlinx.coroutines.CoroutineScope

internal class OfferwallAdapterBridgeFactory(private val registry: ServicesRegistry) :
    () -> OfferwallAdapterBridge {
  public override fun invoke(): OfferwallAdapterBridge =
      OfferwallAdapterBridge(registry.resolveService(ServiceKey("offerwall_scope", CoroutineScope::class)))
}
