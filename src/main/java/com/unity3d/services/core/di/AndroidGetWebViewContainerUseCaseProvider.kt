/*
 * Assembles the use case that produces web view containers. It wires in a Context, the web view
 * client, the web view error-diagnostics sender and two coroutine dispatchers.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidGetWebViewContainerUseCaseProvider(
    private val registry: ServicesRegistry
) : Function0<AndroidGetWebViewContainerUseCase> {
    /**
     * Both dispatcher arguments share the CoroutineDispatcher type and differ only by name, so
     * swapping the main_dispatcher and default_dispatcher keys would still compile but pass each
     * dispatcher in the other's role.
     */
    override fun invoke(): AndroidGetWebViewContainerUseCase =
        AndroidGetWebViewContainerUseCase(
            registry.resolveService(
                ServiceKey("", Context::class)
            ),
            registry.resolveService(
                ServiceKey("", AndroidWebViewClient::class)
            ),
            registry.resolveService(
                ServiceKey("", SendWebViewClientErrorDiagnostics::class)
            ),
            registry.resolveService(
                ServiceKey("main_dispatcher", CoroutineDispatcher::class)
            ),
            registry.resolveService(
                ServiceKey("default_dispatcher", CoroutineDispatcher::class)
            ),
        )
}
