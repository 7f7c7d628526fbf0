/*
 * Creates the InitializeStateError step, which needs only the SDK dispatchers.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class InitializeStateErrorProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateError> {
    /**
     * The result feeds InitializeSDK as its fourth constructor argument.
     */
    override fun invoke(): InitializeStateError =
        InitializeStateError(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
        )
}
