package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import wg.b2_2
import wg.m0_2
import wg.p0_2

/**
 * UnityAdsModule creates the p0_2 itself; this class only gathers its three arguments.
 */
internal class ScarSignalsCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> p0_2 {

    override fun invoke(): p0_2 {
        // The names "sdk" and "public_job" must match those used at registration.
        return moduleInstance.scarSignalsCoroutineScope(

            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),

            registry.resolveService(
                ServiceKey("sdk", m0_2::class)
            ),

            registry.resolveService(
                ServiceKey("public_job", b2_2::class)
            )
        )
    }
}
