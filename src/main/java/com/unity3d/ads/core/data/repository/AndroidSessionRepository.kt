// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.AndroidUnityInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidSessionRepository(
    val gatewayCacheDataSource: ByteStringDataSource,
    val privacyDataSource: ByteStringDataSource,
    val privacyFsmDataSource: ByteStringDataSource,
    val nativeConfigurationDataSource: ByteStringDataSource,
    val androidUnityInfoDataSource: AndroidUnityInfoDataSource,
    val nativeConfiguration: NativeConfiguration,
    val ioDispatcher: CoroutineDispatcher,
    val sendDiagnosticEvent: SendDiagnosticEvent,
) : SessionRepository
