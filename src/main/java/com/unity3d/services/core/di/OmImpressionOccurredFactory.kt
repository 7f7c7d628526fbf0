/*
 * Provides OmImpressionOccurred as an AndroidOmImpressionOccurred over the open-measurement
 * repository and the diagnostic-event sender. Both are resolved when the factory is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

import kotlin.jvm.functions.Function0

internal class OmImpressionOccurredFactory(
    private val registry: ServicesRegistry
) : Function0<OmImpressionOccurred> {
    override fun invoke(): OmImpressionOccurred {
        // Argument order follows the constructor, with the repository first and the sender second.
        return AndroidOmImpressionOccurred(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
