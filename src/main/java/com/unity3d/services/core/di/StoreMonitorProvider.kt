/*
 * Creates the StoreMonitor with a StoreExceptionHandler resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

internal class StoreMonitorProvider(
    private val registry: ServicesRegistry
) : Function0<StoreMonitor> {
    /**
     * The handler is requested by its interface type, so the monitor is not tied to which
     * implementation is supplied.
     */
    override fun invoke(): StoreMonitor =
        StoreMonitor(
            registry.resolveService(
                ServiceKey("", StoreExceptionHandler::class)
            ),
        )
}
