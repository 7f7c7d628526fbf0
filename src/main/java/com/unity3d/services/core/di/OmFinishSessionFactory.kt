/*
 * Builds the OmFinishSession service as an AndroidOmFinishSession from the open-measurement
 * repository and diagnostic-event sender in the registry. It resolves the same pair as the
 * start-session and impression factories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession

import kotlin.jvm.functions.Function0

internal class OmFinishSessionFactory(
    private val registry: ServicesRegistry
) : Function0<OmFinishSession> {
    override fun invoke(): OmFinishSession {
        return AndroidOmFinishSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
