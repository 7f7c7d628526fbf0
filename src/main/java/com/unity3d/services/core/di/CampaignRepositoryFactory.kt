/*
 * Builds the campaign repository on demand, using one dependency from the services registry: the
 * reader for shared-data timestamps.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class CampaignRepositoryFactory(private val registry: ServicesRegistry) : () -> CampaignRepository {
    override fun invoke(): CampaignRepository {
        // Each invocation constructs a new repository instance.
        return AndroidCampaignRepository(
            registry.resolveService<GetSharedDataTimestamps>(ServiceKey("", GetSharedDataTimestamps::class))
        )
    }
}
