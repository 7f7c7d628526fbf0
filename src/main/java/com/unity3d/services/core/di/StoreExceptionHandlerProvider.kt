/*
 * Supplies GatewayStoreExceptionHandler as the StoreExceptionHandler implementation, with no other
 * services needed.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler

/**
 * StoreMonitorProvider resolves the StoreExceptionHandler type that this provider returns.
 */
internal object StoreExceptionHandlerProvider : Function0<StoreExceptionHandler> {
    override fun invoke(): StoreExceptionHandler =
        GatewayStoreExceptionHandler()
}
