/*
 * Assembles the refresh use case from a dispatcher, the ad data refresh request builder, a request
 * policy and the gateway client. All four are taken from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher

internal class RefreshFactory(private val registry: ServicesRegistry) : () -> Refresh {
    override fun invoke(): Refresh {
        // The request policy is the binding qualified ad_req, and the dispatcher is the one
        // qualified default_dispatcher.
        return AndroidRefresh(
            registry.resolveService<CoroutineDispatcher>(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService<GetAdDataRefreshRequest>(ServiceKey("", GetAdDataRefreshRequest::class)),
            registry.resolveService<GetRequestPolicy>(ServiceKey("ad_req", GetRequestPolicy::class)),
            registry.resolveService<GatewayClient>(ServiceKey("", GatewayClient::class))
        )
    }
}
