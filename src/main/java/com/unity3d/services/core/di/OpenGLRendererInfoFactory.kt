/*
 * Builds an AndroidGetOpenGLRendererInfo, returned as GetOpenGLRendererInfo. Its only dependency
 * is the SessionRepository registered with an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

internal class OpenGLRendererInfoFactory(
    private val registry: ServicesRegistry
) : () -> GetOpenGLRendererInfo {

    override fun invoke(): GetOpenGLRendererInfo {
        // A new instance is constructed on every invoke.
        return AndroidGetOpenGLRendererInfo(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            )
        )
    }
}
