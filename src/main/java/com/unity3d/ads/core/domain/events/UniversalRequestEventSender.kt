// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.gatewayclient.GatewayClient

internal class UniversalRequestEventSender(
    val gatewayClient: GatewayClient,
    val handleGatewayEventResponse: HandleGatewayEventResponse,
    val universalRequestTtlValidator: UniversalRequestTtlValidator,
)
