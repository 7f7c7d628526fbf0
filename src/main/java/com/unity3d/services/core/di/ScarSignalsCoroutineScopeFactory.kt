/*
 * Resolves ISDKDispatchers, the CoroutineExceptionHandler named "sdk" and the Job named
 * "public_job". It passes them in that order to UnityAdsModule.scarSignalsCoroutineScope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * UnityAdsModule creates the CoroutineScope itself; this class only gathers its three arguments.
 */
internal class ScarSignalsCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        // This uses the same three keys as OfferwallSignalsCoroutineScopeFactory, so both scopes
        // get whatever handler and Job those names resolve to. Only the module method called is
        // different.
        return moduleInstance.scarSignalsCoroutineScope(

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
