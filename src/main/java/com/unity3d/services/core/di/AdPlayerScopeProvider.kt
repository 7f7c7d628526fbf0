/*
 * Builds an AdPlayerScope on demand, handing it the coroutine dispatcher registered under the name
 * default_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import kotlinx.coroutines.CoroutineDispatcher

internal class AdPlayerScopeProvider(
    private val registry: ServicesRegistry
) : Function0<AdPlayerScope> {
    /**
     * The lookup matches on both name and type, so this name must equal the one the dispatcher was
     * registered under.
     */
    override fun invoke(): AdPlayerScope =
        AdPlayerScope(
            registry.resolveService(
                ServiceKey("default_dispatcher", CoroutineDispatcher::class)
            ),
        )
}
