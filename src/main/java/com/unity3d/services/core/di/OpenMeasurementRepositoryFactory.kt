/*
 * Builds the Open Measurement repository from the OMID manager and a dispatcher, both resolved
 * from the services registry each time the factory is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository

import kotlinx.coroutines.CoroutineDispatcher

internal class OpenMeasurementRepositoryFactory(private val registry: ServicesRegistry) : () -> OpenMeasurementRepository {
    override fun invoke(): OpenMeasurementRepository {
        // It is the only factory here that asks for the dispatcher qualified main_dispatcher.
        return AndroidOpenMeasurementRepository(
            registry.resolveService<CoroutineDispatcher>(ServiceKey("main_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService<OmidManager>(ServiceKey("", OmidManager::class))
        )
    }
}
