/*
 * Creates the AndroidWebViewClient from the cached-asset lookup and the diagnostic-event sender
 * held in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class AndroidWebViewClientProvider(
    private val registry: ServicesRegistry
) : Function0<AndroidWebViewClient> {
    /**
     * Both dependencies are resolved when invoke runs, not when the provider is constructed, so
     * they need to be in the registry by then.
     */
    override fun invoke(): AndroidWebViewClient =
        AndroidWebViewClient(
            registry.resolveService(
                ServiceKey("", GetCachedAsset::class)
            ),
            registry.resolveService(
                ServiceKey("", SendDiagnosticEvent::class)
            ),
        )
}
