/*
 * Supplies the AndroidOmInteraction service as a no-argument function. Each call resolves two
 * dependencies from the registry and returns a new AndroidOmStartSession.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

import kotlin.jvm.functions.Function0

internal class AndroidOmInteractionFactory(
    private val registry: ServicesRegistry
) : Function0<AndroidOmInteraction> {
    override fun invoke(): AndroidOmInteraction {
        // The arguments are positional, so the repository must come first and the diagnostic
        // sender second, in the constructor's order.
        return AndroidOmStartSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
