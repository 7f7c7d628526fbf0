// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.services.store

import com.unity3d.services.core.webview.bridge.IEventSender

internal class StoreWebViewEventSender(
    val eventSender: IEventSender,
)
