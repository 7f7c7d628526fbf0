/*
 * Produces the SDK's coroutine exception handler, an SDKErrorHandler. It is assembled from an I/O
 * dispatcher, the alternative-flow reader, the diagnostic-event sender and the metrics sender, all
 * taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

internal class SDKErrorHandlerFactory(
    private val registry: ServicesRegistry
) : Function0<CoroutineExceptionHandler> {
    /**
     * Returns SDKErrorHandler as CoroutineExceptionHandler. Its CoroutineDispatcher comes from the
     * "io_dispatcher" key, unlike the observer factories, which resolve "default_dispatcher".
     */
    override fun invoke(): CoroutineExceptionHandler {
        // Each invoke builds a new handler, so handlers obtained from separate calls are distinct
        // objects. The four positional arguments follow the constructor order.
        return SDKErrorHandler(
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", AlternativeFlowReader::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", SDKMetricsSender::class))
        )
    }
}
