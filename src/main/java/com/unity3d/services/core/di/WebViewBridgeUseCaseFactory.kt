package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import wg.l0_2

/**
 * The dispatcher key is named "default_dispatcher". It must match the name under which that l0_2
 * was registered.
 */
internal class WebViewBridgeUseCaseFactory(
    private val registry: ServicesRegistry
) : () -> GetWebViewBridgeUseCase {

    override fun invoke(): GetWebViewBridgeUseCase {
        return CommonGetWebViewBridgeUseCase(
            registry.resolveService(
                ServiceKey("default_dispatcher", l0_2::class)
            ),

            registry.resolveService(
                ServiceKey("", SendDiagnosticEvent::class)
            )
        )
    }
}
