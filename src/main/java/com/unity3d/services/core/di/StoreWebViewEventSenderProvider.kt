/*
 * Wraps the registry's IEventSender in a StoreWebViewEventSender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

internal class StoreWebViewEventSenderProvider(
    private val registry: ServicesRegistry
) : Function0<StoreWebViewEventSender> {
    /**
     * The object built here is the sender that StoreEventListenerFactoryProvider resolves for its
     * factory.
     */
    override fun invoke(): StoreWebViewEventSender =
        StoreWebViewEventSender(
            registry.resolveService(
                ServiceKey("", IEventSender::class)
            ),
        )
}
