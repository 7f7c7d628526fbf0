/*
 * Creates the web-loading step of initialization from the SDK dispatchers, the network-error state
 * and the HttpClient.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class InitializeStateLoadWebProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateLoadWeb> {
    /**
     * This is the only provider here that resolves HttpClient. It shares the
     * InitializeStateNetworkError key with the config loader, and InitializeSDK receives the
     * result eighth.
     */
    override fun invoke(): InitializeStateLoadWeb =
        InitializeStateLoadWeb(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateNetworkError::class)
            ),
            registry.resolveService(
                ServiceKey("", HttpClient::class)
            ),
        )
}
