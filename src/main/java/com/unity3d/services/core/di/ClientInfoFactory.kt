/*
 * Builds an AndroidGetClientInfo and returns it as GetClientInfo. Its six dependencies come from
 * the ServicesRegistry under keys with an empty name, and each invoke constructs a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetClientInfo
import com.unity3d.ads.core.domain.GetClientInfo

/**
 * Because it implements () -> GetClientInfo, an instance can be passed anywhere a provider
 * function with no arguments is expected.
 */
internal class ClientInfoFactory(
    private val registry: ServicesRegistry
) : () -> GetClientInfo {

    override fun invoke(): GetClientInfo {
        // The lookups run top to bottom and fill the constructor by position: SessionRepository,
        // MediationRepository, OmidManager, ScarManager, OfferwallManager, then
        // FIdExistenceDataSource.
        return AndroidGetClientInfo(

            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),

            registry.resolveService(
                ServiceKey("", MediationRepository::class)
            ),

            registry.resolveService(
                ServiceKey("", OmidManager::class)
            ),

            registry.resolveService(
                ServiceKey("", ScarManager::class)
            ),

            registry.resolveService(
                ServiceKey("", OfferwallManager::class)
            ),

            registry.resolveService(
                ServiceKey("", FIdExistenceDataSource::class)
            )
        )
    }
}
