/*
 * Builds a GetLatestWebViewConfiguration around the WebviewConfigurationDataSource that the
 * ServicesRegistry holds under an empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

internal class LatestWebViewConfigurationFactory(
    private val registry: ServicesRegistry
) : () -> GetLatestWebViewConfiguration {

    override fun invoke(): GetLatestWebViewConfiguration {
        // Here the class that is built and the type that is returned are the same.
        return GetLatestWebViewConfiguration(
            registry.resolveService(
                ServiceKey("", WebviewConfigurationDataSource::class)
            )
        )
    }
}
