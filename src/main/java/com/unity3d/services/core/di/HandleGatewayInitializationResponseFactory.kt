package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleDebugSettings
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

import wg.p0_2

/**
 * Mixes one named key, "init_scope" for p0_2, with four unnamed keys. That name must match the
 * p0_2 registration.
 */
internal class HandleGatewayInitializationResponseFactory(
    private val registry: ServicesRegistry
) : () -> HandleGatewayInitializationResponse {

    override fun invoke(): HandleGatewayInitializationResponse {
        // The order is TransactionEventManager, TriggerInitializationCompletedRequest,
        // SessionRepository, p0_2, HandleDebugSettings. Reordering the lookups reorders the
        // constructor arguments.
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
                ServiceKey("init_scope", p0_2::class)
            ),
            registry.resolveService(
                ServiceKey("", HandleDebugSettings::class)
            )
        )
    }
}
