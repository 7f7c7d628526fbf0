/*
 * Lets a DataStore persist ByteStringStore protobuf messages in the protobuf binary format.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.Serializer
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import java.io.InputStream
import java.io.OutputStream

internal object ByteStringStoreSerializer : Serializer<ByteStringStore> {
    /**
     * DataStore hands out this empty message while nothing has been written yet.
     */
    override val defaultValue: ByteStringStore = ByteStringStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ByteStringStore = ByteStringStore.parseFrom(input)

    /**
     * Writes the message's binary form; nothing else goes into the stream.
     */
    override suspend fun writeTo(t: ByteStringStore, output: OutputStream) = t.writeTo(output)
}
