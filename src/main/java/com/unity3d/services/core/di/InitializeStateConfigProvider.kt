/*
 * Creates the config state of initialization from the SDK dispatchers and the
 * InitializeStateConfigWithLoader task, whose own provider supplies it with token storage, metrics
 * and a network-error state.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class InitializeStateConfigProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateConfig> {
    /**
     * InitializeSDKProvider in turn resolves the state built here as its fifth argument.
     */
    override fun invoke(): InitializeStateConfig =
        InitializeStateConfig(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateConfigWithLoader::class)
            ),
        )
}
