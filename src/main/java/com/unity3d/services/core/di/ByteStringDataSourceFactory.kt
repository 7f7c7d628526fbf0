/*
 * Provides the ByteStringDataSource service as an AndroidLegacyConfigStoreDataSource. It receives
 * the StorageManager resolved from the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyConfigStoreDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.StorageManager

import kotlin.jvm.functions.Function0

internal class ByteStringDataSourceFactory(
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        // Callers see only the ByteStringDataSource interface, while the legacy config-store type
        // stays inside this factory.
        return AndroidLegacyConfigStoreDataSource(
            registry.resolveService(ServiceKey("", StorageManager::class))
        )
    }
}
