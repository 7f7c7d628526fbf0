/*
 * Supplies the legacy user consent repository. It constructs a new one on each call around the
 * legacy user consent data source from the services registry, and takes no other dependency.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository

internal class LegacyUserConsentRepositoryFactory(private val registry: ServicesRegistry) : () -> LegacyUserConsentRepository {
    override fun invoke(): LegacyUserConsentRepository {
        return AndroidLegacyUserConsentRepository(
            registry.resolveService<LegacyUserConsentDataSource>(ServiceKey("", LegacyUserConsentDataSource::class))
        )
    }
}
