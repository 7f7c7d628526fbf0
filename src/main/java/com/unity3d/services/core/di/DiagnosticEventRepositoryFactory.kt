/*
 * Creates the diagnostic event repository from a coroutine timer, the builder for diagnostic event
 * requests and a dispatcher. Each is resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer

import kotlinx.coroutines.CoroutineDispatcher

internal class DiagnosticEventRepositoryFactory(private val registry: ServicesRegistry) : () -> DiagnosticEventRepository {
    override fun invoke(): DiagnosticEventRepository {
        // The dispatcher is the one qualified default_dispatcher, not the io or main dispatcher
        // that other factories here ask for.
        return AndroidDiagnosticEventRepository(
            registry.resolveService<CoroutineTimer>(ServiceKey("", CoroutineTimer::class)),
            registry.resolveService<GetDiagnosticEventRequest>(ServiceKey("", GetDiagnosticEventRequest::class)),
            registry.resolveService<CoroutineDispatcher>(ServiceKey("default_dispatcher", CoroutineDispatcher::class))
        )
    }
}
