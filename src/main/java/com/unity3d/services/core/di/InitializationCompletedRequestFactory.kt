/*
 * Builds an AndroidGetInitializationCompletedRequest, returned as
 * GetInitializationCompletedRequest, from two services it looks up in the ServicesRegistry with
 * empty names.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationCompletedRequestFactory(
    private val registry: ServicesRegistry
) : () -> GetInitializationCompletedRequest {

    override fun invoke(): GetInitializationCompletedRequest {
        // The argument order is GetUniversalRequestForPayLoad, then DeviceInfoRepository.
        // UniversalRequestForPayLoadFactory in this package can build the first of these.
        return AndroidGetInitializationCompletedRequest(

            registry.resolveService(
                ServiceKey("", GetUniversalRequestForPayLoad::class)
            ),

            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            )
        )
    }
}
