// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.services.core.domain.task

import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.services.core.domain.ISDKDispatchers

internal class InitializeStateComplete(
    val nativeConfigurationDataStore: DataStore<ByteStringStore>,
    val dispatchers: ISDKDispatchers,
)
