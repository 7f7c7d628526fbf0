package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher key is named "default_dispatcher". It must match the name under which that
 * CoroutineDispatcher was registered.
 */
internal class WebViewBridgeUseCaseFactory(
    private val registry: ServicesRegistry
) : () -> GetWebViewBridgeUseCase {

    override fun invoke(): GetWebViewBridgeUseCase {
        return CommonGetWebViewBridgeUseCase(
            registry.resolveService(
                ServiceKey("default_dispatcher", CoroutineDispatcher::class)
            ),

            registry.resolveService(
                ServiceKey("", SendDiagnosticEvent::class)
            )
        )
    }
}
