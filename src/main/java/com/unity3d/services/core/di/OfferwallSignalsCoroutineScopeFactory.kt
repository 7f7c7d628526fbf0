package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import wg.b2_2
import wg.m0_2
import wg.p0_2

/**
 * Takes the same three keys as ScarSignalsCoroutineScopeFactory. Only the UnityAdsModule method
 * that is called differs.
 */
internal class OfferwallSignalsCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> p0_2 {

    override fun invoke(): p0_2 {
        return moduleInstance.offerwallSignalsCoroutineScope(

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
