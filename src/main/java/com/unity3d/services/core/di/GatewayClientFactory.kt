/*
 * Assembles the GatewayClient service as a CommonGatewayClient from four registry lookups. These
 * are an HTTP client, the universal-response handler, the diagnostic-event sender and the session
 * repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.network.core.HttpClient

import kotlin.jvm.functions.Function0

internal class GatewayClientFactory(
    private val registry: ServicesRegistry
) : Function0<GatewayClient> {
    override fun invoke(): GatewayClient {
        // Only the HttpClient lookup carries a name, "gateway_http_client". The other three pass
        // an empty name.
        return CommonGatewayClient(
            registry.resolveService(ServiceKey("gateway_http_client", HttpClient::class)),
            registry.resolveService(ServiceKey("", HandleGatewayUniversalResponse::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}
