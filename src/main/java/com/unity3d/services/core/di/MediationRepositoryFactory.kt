/*
 * Creates the mediation repository on demand by wrapping the mediation data source looked up in
 * the services registry; every invocation returns a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.MediationRepository

internal class MediationRepositoryFactory(private val registry: ServicesRegistry) : () -> MediationRepository {
    override fun invoke(): MediationRepository {
        return AndroidMediationRepository(
            registry.resolveService<MediationDataSource>(ServiceKey("", MediationDataSource::class))
        )
    }
}
