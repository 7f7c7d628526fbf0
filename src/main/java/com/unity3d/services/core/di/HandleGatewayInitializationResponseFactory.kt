package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleDebugSettings
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

import kotlinx.coroutines.CoroutineScope

/**
 * Mixes one named key, "init_scope" for CoroutineScope, with four unnamed keys. That name must
 * match the CoroutineScope registration.
 */
internal class HandleGatewayInitializationResponseFactory(
    private val registry: ServicesRegistry
) : () -> HandleGatewayInitializationResponse {

    override fun invoke(): HandleGatewayInitializationResponse {
        // The order is TransactionEventManager, TriggerInitializationCompletedRequest,
        // SessionRepository, CoroutineScope, HandleDebugSettings. Reordering the lookups reorders
        // the constructor arguments.
        return AndroidHandleGatewayInitializationResponse(
            registry.resolveService(
                ServiceKey("", TransactionEventManager::class)
            ),
            registry.resolveService(
                ServiceKey("", TriggerInitializationCompletedRequest::class)
            ),
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
            registry.resolveService(
                ServiceKey("init_scope", CoroutineScope::class)
            ),
            registry.resolveService(
                ServiceKey("", HandleDebugSettings::class)
            )
        )
    }
}
