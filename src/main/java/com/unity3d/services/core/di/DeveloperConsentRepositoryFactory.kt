/*
 * Supplies the developer consent repository, built on demand around the developer consent data
 * source that the services registry resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository

internal class DeveloperConsentRepositoryFactory(private val registry: ServicesRegistry) : () -> DeveloperConsentRepository {
    override fun invoke(): DeveloperConsentRepository {
        // A fresh repository is constructed on every invocation.
        return AndroidDeveloperConsentRepository(
            registry.resolveService<DeveloperConsentDataSource>(ServiceKey("", DeveloperConsentDataSource::class))
        )
    }
}
