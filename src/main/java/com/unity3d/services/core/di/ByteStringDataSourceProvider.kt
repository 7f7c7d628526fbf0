/*
 * Produces the ByteStringDataSource by passing the DataStore registered under privacy.pb to the
 * module's privacyDataStore method.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class ByteStringDataSourceProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    /**
     * This overload takes a ready DataStore, while PrivacyDataStoreProvider calls the one that
     * takes a Context and a dispatcher.
     */
    override fun invoke(): ByteStringDataSource =
        module.privacyDataStore(
            registry.resolveService(
                ServiceKey("privacy.pb", DataStore::class)
            ),
        )
}
