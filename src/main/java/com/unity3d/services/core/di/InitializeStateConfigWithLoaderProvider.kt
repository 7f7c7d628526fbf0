/*
 * Assembles the config-loading state from four registry services: the SDK dispatchers, the
 * network-error state, token storage and the SDK metrics sender. It sits one level below
 * InitializeStateConfig, which receives the object built here.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class InitializeStateConfigWithLoaderProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateConfigWithLoader> {
    /**
     * The same InitializeStateNetworkError key is also resolved in InitializeStateLoadWebProvider,
     * so a change to its name has to be made in both places.
     */
    override fun invoke(): InitializeStateConfigWithLoader =
        InitializeStateConfigWithLoader(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateNetworkError::class)
            ),
            registry.resolveService(
                ServiceKey("", TokenStorage::class)
            ),
            registry.resolveService(
                ServiceKey("", SDKMetricsSender::class)
            ),
        )
}
