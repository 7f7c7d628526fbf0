// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain

import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidExecuteAdViewerRequest(
    val ioDispatcher: CoroutineDispatcher,
    val httpClient: HttpClient,
    val getCachedAsset: GetCachedAsset,
) : ExecuteAdViewerRequest
