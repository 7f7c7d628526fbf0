/*
 * Builds the DataStore of ByteStringStore records by handing the Android Context and the
 * io_dispatcher dispatcher to the module's privacyDataStore factory.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class PrivacyDataStoreProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
    /**
     * This overload builds the store itself, whereas ByteStringDataSourceProvider calls the other
     * overload with a DataStore already resolved.
     */
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
        module.privacyDataStore(
            registry.resolveService(
                ServiceKey("", Context::class)
            ),
            registry.resolveService(
                ServiceKey("io_dispatcher", CoroutineDispatcher::class)
            ),
        )
}
