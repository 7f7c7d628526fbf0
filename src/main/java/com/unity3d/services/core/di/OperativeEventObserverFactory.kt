/*
 * Wires an OperativeEventObserver from five registry services. These are the payload-to-request
 * builder, a coroutine dispatcher, the operative-event repository, the universal-request data
 * source and the background worker.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only the registry is captured and nothing is resolved until invoke. The factory can therefore be
 * created before its dependencies are registered.
 */
internal class OperativeEventObserverFactory(
    private val registry: ServicesRegistry
) : Function0<OperativeEventObserver> {
    override fun invoke(): OperativeEventObserver {
        // The CoroutineDispatcher lookup uses the "default_dispatcher" key.
        return OperativeEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)),
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)),
            registry.resolveService(ServiceKey("", BackgroundWorker::class))
        )
    }
}
