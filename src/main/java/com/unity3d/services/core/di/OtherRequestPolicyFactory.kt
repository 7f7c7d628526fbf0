/*
 * Builds a GetOtherRequestPolicy, returned as GetRequestPolicy, from the SessionRepository that
 * the ServicesRegistry holds under an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class OtherRequestPolicyFactory(
    private val registry: ServicesRegistry
) : () -> GetRequestPolicy {

    override fun invoke(): GetRequestPolicy {
        // Each invoke creates a new policy object.
        return GetOtherRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            )
        )
    }
}
