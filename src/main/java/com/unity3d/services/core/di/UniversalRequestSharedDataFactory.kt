/*
 * Builds an AndroidGetUniversalRequestSharedData from five services registered with empty names,
 * and returns it as GetUniversalRequestSharedData.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestSharedDataFactory(
    private val registry: ServicesRegistry
) : () -> GetUniversalRequestSharedData {

    override fun invoke(): GetUniversalRequestSharedData {
        // The order is GetSharedDataTimestamps, SessionRepository, DeviceInfoRepository,
        // GetLimitedSessionToken, DeveloperConsentRepository. The first and fourth have their own
        // factories in this package, and UniversalRequestForPayLoadFactory looks up the result of
        // this one, so these factories form a chain.
        return AndroidGetUniversalRequestSharedData(

            registry.resolveService(
                ServiceKey("", GetSharedDataTimestamps::class)
            ),

            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),

            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ),

            registry.resolveService(
                ServiceKey("", GetLimitedSessionToken::class)
            ),

            registry.resolveService(
                ServiceKey("", DeveloperConsentRepository::class)
            )
        )
    }
}
