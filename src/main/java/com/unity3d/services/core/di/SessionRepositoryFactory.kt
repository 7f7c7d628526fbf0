/*
 * Constructs the session repository from four byte string stores, the Unity info source, the
 * native configuration, an I/O dispatcher and the diagnostic event sender. All of these are
 * resolved from the services registry. The four stores share one type, ByteStringDataSource, and
 * differ only by the qualifier in their ServiceKey.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidUnityInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import gatewayprotocol.v1.NativeConfigurationOuterClass

import kotlinx.coroutines.CoroutineDispatcher

internal class SessionRepositoryFactory(private val registry: ServicesRegistry) : () -> SessionRepository {
    override fun invoke(): SessionRepository {
        // Because the four stores have the same type, the compiler cannot catch a swapped pair.
        // Their order, gateway_cache.pb, privacy.pb, privacy_fsm.pb, native_configuration.pb, has
        // to match the parameter order of the AndroidSessionRepository constructor.
        return AndroidSessionRepository(
            registry.resolveService<ByteStringDataSource>(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)),
            registry.resolveService<ByteStringDataSource>(ServiceKey("privacy.pb", ByteStringDataSource::class)),
            registry.resolveService<ByteStringDataSource>(ServiceKey("privacy_fsm.pb", ByteStringDataSource::class)),
            registry.resolveService<ByteStringDataSource>(ServiceKey("native_configuration.pb", ByteStringDataSource::class)),
            registry.resolveService<AndroidUnityInfoDataSource>(ServiceKey("", AndroidUnityInfoDataSource::class)),
            registry.resolveService<NativeConfigurationOuterClass.NativeConfiguration>(
                ServiceKey("", NativeConfigurationOuterClass.NativeConfiguration::class)
            ),
            registry.resolveService<CoroutineDispatcher>(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
