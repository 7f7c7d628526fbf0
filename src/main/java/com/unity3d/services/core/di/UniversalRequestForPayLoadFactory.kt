/*
 * Builds an AndroidGetUniversalRequestForPayLoad, returned as GetUniversalRequestForPayLoad. It
 * wraps the GetUniversalRequestSharedData that the ServicesRegistry holds under an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestForPayLoadFactory(
    private val registry: ServicesRegistry
) : () -> GetUniversalRequestForPayLoad {

    override fun invoke(): GetUniversalRequestForPayLoad {
        // UniversalRequestSharedDataFactory in this package can build the
        // GetUniversalRequestSharedData passed here.
        return AndroidGetUniversalRequestForPayLoad(
            registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class))
        )
    }

}
