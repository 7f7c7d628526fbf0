/*
 * Object factory returning a new AndroidTransactionEventRepository on each call, with no
 * constructor arguments and no registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository

internal object TransactionEventRepositoryFactory : () -> TransactionEventRepository {
    override fun invoke(): TransactionEventRepository = AndroidTransactionEventRepository()
}
