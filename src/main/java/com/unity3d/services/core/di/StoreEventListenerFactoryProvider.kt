/*
 * Creates the StoreEventListenerFactory around the StoreWebViewEventSender taken from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class StoreEventListenerFactoryProvider(
    private val registry: ServicesRegistry
) : Function0<StoreEventListenerFactory> {
    /**
     * That sender is built by StoreWebViewEventSenderProvider from an IEventSender, so this
     * factory depends on both.
     */
    override fun invoke(): StoreEventListenerFactory =
        StoreEventListenerFactory(
            registry.resolveService(
                ServiceKey("", StoreWebViewEventSender::class)
            ),
        )
}
