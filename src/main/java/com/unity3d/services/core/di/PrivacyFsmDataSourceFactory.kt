/*
 * Obtains a ByteStringDataSource from the module's privacyFsmDataStore, passing the DataStore
 * registered under the name privacy_fsm.pb. The lookup uses the raw DataStore class, so the
 * store's element type is not part of the key.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class PrivacyFsmDataSourceFactory(
  private val module: UnityAdsModule,
  private val registry: ServicesRegistry
) : () -> ByteStringDataSource {
  public override fun invoke(): ByteStringDataSource =
      module.privacyFsmDataStore(registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class)))
}
