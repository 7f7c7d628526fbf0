/*
 * Produces the coroutine scope for showing ads. It hands module.showCoroutineScope the SDK
 * dispatchers, the exception handler qualified sdk and the job qualified public_job, all from the
 * services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ShowCoroutineScopeFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry) :
    () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // Inputs are resolved exactly as in CoroutineScopeFactory; only the module method called
        // differs.
        return module.showCoroutineScope(
            registry.resolveService<ISDKDispatchers>(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService<CoroutineExceptionHandler>(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            registry.resolveService<Job>(ServiceKey("public_job", Job::class))
        )
    }
}
