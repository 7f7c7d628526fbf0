/*
 * Builds a TransactionEventObserver from six registry services, the most of any factory here.
 * These are the request builder, a dispatcher, the transaction-event repository, the gateway
 * client, a request policy and a byte-string data source.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds only the registry and defers every lookup to invoke.
 */
internal class TransactionEventObserverFactory(
    private val registry: ServicesRegistry
) : Function0<TransactionEventObserver> {
    /**
     * The six arguments are positional, so their order must stay in step with the
     * TransactionEventObserver constructor.
     */
    override fun invoke(): TransactionEventObserver {
        // Three lookups use named keys: "default_dispatcher" for CoroutineDispatcher, "other_req"
        // for the request policy and "iap_transaction.pb" for the byte-string source.
        return TransactionEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", TransactionEventRepository::class)),
            registry.resolveService(ServiceKey("", GatewayClient::class)),
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)),
            registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class))
        )
    }
}
