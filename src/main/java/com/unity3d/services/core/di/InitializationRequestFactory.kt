/*
 * Builds an AndroidGetInitializationRequest, typed as GetInitializationRequest, from two services
 * that it fetches from the ServicesRegistry under empty names on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationRequestFactory(
    private val registry: ServicesRegistry
) : () -> GetInitializationRequest {

    override fun invoke(): GetInitializationRequest {
        // GetInitializationRequestPayload comes first and GetUniversalRequestForPayLoad second,
        // which matches the positions of the constructor's parameters.
        return AndroidGetInitializationRequest(

            registry.resolveService(
                ServiceKey("", GetInitializationRequestPayload::class)
            ),

            registry.resolveService(
                ServiceKey("", GetUniversalRequestForPayLoad::class)
            )
        )
    }
}
