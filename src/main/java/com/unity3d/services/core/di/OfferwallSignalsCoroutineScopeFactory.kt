/*
 * Gathers ISDKDispatchers, the CoroutineExceptionHandler named "sdk" and the Job named
 * "public_job" from the ServicesRegistry. It then passes them to
 * UnityAdsModule.offerwallSignalsCoroutineScope, which builds the scope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class OfferwallSignalsCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        // The names "sdk" and "public_job" must match the ones used when the handler and the Job
        // were registered.
        return moduleInstance.offerwallSignalsCoroutineScope(

            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),

            registry.resolveService(
                ServiceKey("sdk", CoroutineExceptionHandler::class)
            ),

            registry.resolveService(
                ServiceKey("public_job", Job::class)
            )
        )
    }
}
