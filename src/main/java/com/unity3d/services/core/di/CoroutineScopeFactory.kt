/*
 * Produces the coroutine scope used for loading. It passes module.loadCoroutineScope the SDK
 * dispatchers, an exception handler and a parent job, all resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class CoroutineScopeFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry) :
    () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // The handler and job come from the keys qualified sdk and public_job, the same keys
        // ShowCoroutineScopeFactory resolves.
        return module.loadCoroutineScope(
            registry.resolveService<ISDKDispatchers>(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService<CoroutineExceptionHandler>(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            registry.resolveService<Job>(ServiceKey("public_job", Job::class))
        )
    }
}
