/*
 * Builds an AndroidGetLimitedSessionToken from the device-info, session and mediation repositories
 * in the ServicesRegistry, and returns it as GetLimitedSessionToken.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

internal class LimitedSessionTokenFactory(
    private val registry: ServicesRegistry
) : () -> GetLimitedSessionToken {

    override fun invoke(): GetLimitedSessionToken {
        // The arguments go in by position: DeviceInfoRepository, SessionRepository,
        // MediationRepository. UniversalRequestSharedDataFactory looks up GetLimitedSessionToken
        // by the same unnamed type key.
        return AndroidGetLimitedSessionToken(

            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ),

            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),

            registry.resolveService(
                ServiceKey("", MediationRepository::class)
            )
        )
    }
}
