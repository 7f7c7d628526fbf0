/*
 * Creates the completion state of initialization, giving it the DataStore registered as
 * native_configuration.pb together with the SDK dispatchers.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete

internal class InitializeStateCompleteProvider(
    private val registry: ServicesRegistry
) : Function0<InitializeStateComplete> {
    /**
     * The DataStore is found by its name as well as its type, so this name must match the one that
     * store was registered under.
     */
    override fun invoke(): InitializeStateComplete =
        InitializeStateComplete(
            registry.resolveService(
                ServiceKey("native_configuration.pb", DataStore::class)
            ),
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
        )
}
