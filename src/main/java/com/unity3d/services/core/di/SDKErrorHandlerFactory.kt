package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlin.jvm.functions.Function0

import wg.l0_2
import wg.m0_2

internal class SDKErrorHandlerFactory(
    private val registry: ServicesRegistry
) : Function0<m0_2> {
    /**
     * Returns SDKErrorHandler as m0_2. Its l0_2 comes from the "io_dispatcher" key, unlike the
     * observer factories, which resolve "default_dispatcher".
     */
    override fun invoke(): m0_2 {
        return SDKErrorHandler(
            (registry.resolveService(ServiceKey("io_dispatcher", l0_2::class))) as l0_2,
            (registry.resolveService(ServiceKey("", AlternativeFlowReader::class))) as AlternativeFlowReader,
            (registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))) as SendDiagnosticEvent,
            (registry.resolveService(ServiceKey("", SDKMetricsSender::class))) as SDKMetricsSender
        )
    }
}
