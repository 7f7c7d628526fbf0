/*
 * Builds the diagnostic event sender from the diagnostic event repository, the diagnostic request
 * builder and the lifecycle data source, all resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class SendDiagnosticEventFactory(private val registry: ServicesRegistry) : () -> SendDiagnosticEvent {
    override fun invoke(): SendDiagnosticEvent {
        // It resolves the same GetDiagnosticEventRequest key that DiagnosticEventRepositoryFactory
        // does.
        return AndroidSendDiagnosticEvent(
            registry.resolveService<DiagnosticEventRepository>(ServiceKey("", DiagnosticEventRepository::class)),
            registry.resolveService<GetDiagnosticEventRequest>(ServiceKey("", GetDiagnosticEventRequest::class)),
            registry.resolveService<LifecycleDataSource>(ServiceKey("", LifecycleDataSource::class))
        )
    }
}
