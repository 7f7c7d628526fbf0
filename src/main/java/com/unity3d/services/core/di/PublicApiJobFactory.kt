/*
 * Obtains the public-API Job by calling UnityAdsModule.publicApiJob with the
 * DiagnosticEventRepository resolved from the registry. Unlike the other factories, it needs both
 * the module and the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.Job

internal class PublicApiJobFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<Job> {
    override fun invoke(): Job {
        return module.publicApiJob(
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class))
        )
    }
}
