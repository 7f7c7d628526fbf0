package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

import kotlin.jvm.functions.Function0

import wg.b2_2

internal class PublicApiJobFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<b2_2> {
    /**
     * Construction is delegated to UnityAdsModule.publicApiJob, which receives only the registry's
     * DiagnosticEventRepository.
     */
    override fun invoke(): b2_2 {
        return module.publicApiJob(
            (registry.resolveService(ServiceKey("", DiagnosticEventRepository::class))) as DiagnosticEventRepository
        )
    }
}
