/*
 * Builds the InitializeSDK task by resolving its dispatchers, the local config loader and seven
 * initialization state objects from the registry. Each state type resolved here has a matching
 * provider among these files, and several of those states need further services of their own, such
 * as the config loader with its token storage and metrics sender, or the web-loading state with
 * its HTTP client. Every lookup in this file uses the empty name with a distinct class.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeSDKProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeSDK> {
    /**
     * Arguments are positional, so each must line up with the InitializeSDK constructor:
     * dispatchers, config loader, then the reset, error, config, create, load cache, load web and
     * complete states.
     */
    override fun invoke(): InitializeSDK =
        InitializeSDK(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
            registry.resolveService(
                ServiceKey("", ConfigFileFromLocalStorage::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateReset::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateError::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateConfig::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateCreate::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateLoadCache::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateLoadWeb::class)
            ),
            registry.resolveService(
                ServiceKey("", InitializeStateComplete::class)
            ),
        )
}
