/*
 * Creates the InitializeStateCreate step with the SDK dispatchers as its only dependency.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

internal class InitializeStateCreateProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateCreate> {
    /**
     * InitializeSDKProvider consumes this result as its sixth argument.
     */
    override fun invoke(): InitializeStateCreate =
        InitializeStateCreate(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
        )
}
