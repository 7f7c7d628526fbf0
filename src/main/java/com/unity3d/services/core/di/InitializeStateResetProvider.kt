/*
 * Creates the reset step of initialization, which depends only on the SDK dispatchers.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeStateResetProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateReset> {
    /**
     * InitializeSDK receives this object as its third argument, straight after the local config
     * loader.
     */
    override fun invoke(): InitializeStateReset =
        InitializeStateReset(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
        )
}
