// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain

internal class AndroidGetInitializationRequest(
    val getInitializationRequestPayload: GetInitializationRequestPayload,
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
) : GetInitializationRequest
