/*
 * Builds a GetInitRequestPolicy from the SessionRepository registered with an empty name, and
 * returns it under the general GetRequestPolicy type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class InitRequestPolicyFactory(
    private val registry: ServicesRegistry
) : () -> GetRequestPolicy {

    override fun invoke(): GetRequestPolicy {
        // Two other factories also return GetRequestPolicy, so only the class built here makes
        // this one different.
        return GetInitRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            )
        )
    }
}
