/*
 * Constructs an AndroidAttribution from three registry services: the Android Context, the SDK
 * dispatchers and the session repository.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class AndroidAttributionProvider(
    private val registry: ServicesRegistry
) : Function0<AndroidAttribution> {
    /**
     * Arguments are positional, so their order must match the AndroidAttribution constructor, and
     * each lookup pairs a name with a class.
     */
    override fun invoke(): AndroidAttribution =
        AndroidAttribution(
            registry.resolveService(
                ServiceKey("", Context::class)
            ),
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
        )
}
