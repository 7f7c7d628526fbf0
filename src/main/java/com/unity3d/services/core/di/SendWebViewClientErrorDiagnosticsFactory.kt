/*
 * Wraps the diagnostic event sender, resolved from the services registry, in a WebView client
 * error diagnostics reporter built fresh on each call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

internal class SendWebViewClientErrorDiagnosticsFactory(private val registry: ServicesRegistry) : () -> SendWebViewClientErrorDiagnostics {
    override fun invoke(): SendWebViewClientErrorDiagnostics {
        // Its only dependency is the SendDiagnosticEvent binding.
        return AndroidSendWebViewClientErrorDiagnostics(
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
