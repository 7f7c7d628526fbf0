/*
 * Obtains the ByteStringStore DataStore for native configuration by calling the module's
 * nativeConfigurationDataStore. It passes the registry's Context and the dispatcher registered as
 * io_dispatcher. The module performs the construction, and the registry only supplies its inputs.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class NativeConfigurationDataStoreFactory(
  private val module: UnityAdsModule,
  private val registry: ServicesRegistry
) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
  public override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
      module.nativeConfigurationDataStore(registry.resolveService(ServiceKey("", Context::class))
      , registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class))
      )
}
