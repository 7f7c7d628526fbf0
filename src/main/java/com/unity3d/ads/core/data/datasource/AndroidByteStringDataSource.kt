// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

internal class AndroidByteStringDataSource(
    val dataStore: DataStore<ByteStringStore>,
) : ByteStringDataSource
