/*
 * Creates a BackgroundWorker from the Android Context held in the registry. The Context is looked
 * up again on every invoke.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlin.jvm.functions.Function0

internal class BackgroundWorkerFactory(
    private val registry: ServicesRegistry
) : Function0<BackgroundWorker> {
    override fun invoke(): BackgroundWorker {
        return BackgroundWorker(
            registry.resolveService(ServiceKey("", Context::class))
        )
    }
}
