/*
 * Builds a GetPrivacyUpdateRequest around the GetUniversalRequestForPayLoad that the
 * ServicesRegistry holds under an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class PrivacyUpdateRequestFactory(
    private val registry: ServicesRegistry
) : () -> GetPrivacyUpdateRequest {

    override fun invoke(): GetPrivacyUpdateRequest {
        // Here the class that is built and the type that is returned are the same.
        return GetPrivacyUpdateRequest(
            registry.resolveService(
                ServiceKey("", GetUniversalRequestForPayLoad::class)
            )
        )
    }
}
