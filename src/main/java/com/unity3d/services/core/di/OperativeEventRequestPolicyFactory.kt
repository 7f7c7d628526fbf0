/*
 * Builds a GetOperativeEventRequestPolicy from the SessionRepository registered with an empty
 * name, and returns it under the shared GetRequestPolicy type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class OperativeEventRequestPolicyFactory(
    private val registry: ServicesRegistry
) : () -> GetRequestPolicy {

    override fun invoke(): GetRequestPolicy {
        // This factory differs from InitRequestPolicyFactory and OtherRequestPolicyFactory only in
        // the class it constructs.
        return GetOperativeEventRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            )
        )
    }
}
