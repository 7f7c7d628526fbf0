/*
 * Creates the UniversalRequestEventSender from three registry services: the GatewayClient, the
 * gateway event-response handler and the TTL validator. Each is resolved with an empty name when
 * invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlin.jvm.functions.Function0

internal class UniversalRequestEventSenderFactory(
    private val registry: ServicesRegistry
) : Function0<UniversalRequestEventSender> {
    override fun invoke(): UniversalRequestEventSender {
        // The order is gateway client, response handler, then TTL validator, matching the
        // constructor's positional parameters.
        return UniversalRequestEventSender(
            registry.resolveService(ServiceKey("", GatewayClient::class)),
            registry.resolveService(ServiceKey("", HandleGatewayEventResponse::class)),
            registry.resolveService(ServiceKey("", UniversalRequestTtlValidator::class))
        )
    }
}
