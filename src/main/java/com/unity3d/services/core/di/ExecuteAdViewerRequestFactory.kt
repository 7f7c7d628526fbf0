/*
 * Builds the ad viewer request executor from an HTTP client, a cached-asset lookup and a
 * dispatcher, all resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.services.core.network.core.HttpClient

import kotlinx.coroutines.CoroutineDispatcher

internal class ExecuteAdViewerRequestFactory(private val registry: ServicesRegistry) : () -> ExecuteAdViewerRequest {
    override fun invoke(): ExecuteAdViewerRequest {
        // It takes the dispatcher qualified io_dispatcher, which SessionRepositoryFactory also
        // resolves.
        return AndroidExecuteAdViewerRequest(
            registry.resolveService<CoroutineDispatcher>(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService<HttpClient>(ServiceKey("", HttpClient::class)),
            registry.resolveService<GetCachedAsset>(ServiceKey("", GetCachedAsset::class))
        )
    }
}
