/*
 * Creates the cache-loading step of initialization from the SDK dispatchers alone.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class InitializeStateLoadCacheProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateLoadCache> {
    /**
     * InitializeSDKProvider passes this object seventh, between the create and load-web states.
     */
    override fun invoke(): InitializeStateLoadCache =
        InitializeStateLoadCache(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
        )
}
