/*
 * Builds the show use case from the ad repository, the game server ID reader and the diagnostic
 * event sender, each resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show

internal class ShowFactory(private val registry: ServicesRegistry) : () -> Show {
    override fun invoke(): Show {
        // A new AndroidShow is created on each invocation.
        return AndroidShow(
            registry.resolveService<AdRepository>(ServiceKey("", AdRepository::class)),
            registry.resolveService<GameServerIdReader>(ServiceKey("", GameServerIdReader::class)),
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
