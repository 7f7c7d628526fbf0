/*
 * Object factory that returns a new OperativeEventRepository per call, taking nothing from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository

internal object OperativeEventRepositoryFactory : () -> OperativeEventRepository {
    override fun invoke(): OperativeEventRepository = OperativeEventRepository()
}
