// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidRefresh(
    val defaultDispatcher: CoroutineDispatcher,
    val getAdDataRefreshRequest: GetAdDataRefreshRequest,
    val adRequestPolicy: GetRequestPolicy,
    val gatewayClient: GatewayClient,
) : Refresh
