/*
 * Builds a DiagnosticEventRequestWorkModifier around the SessionRepository taken from the
 * registry. The lookup runs each time the factory is invoked, not when the factory is created.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

import kotlin.jvm.functions.Function0

internal class DiagnosticEventRequestWorkModifierFactory(
    private val registry: ServicesRegistry
) : Function0<DiagnosticEventRequestWorkModifier> {
    override fun invoke(): DiagnosticEventRequestWorkModifier {
        return DiagnosticEventRequestWorkModifier(
            registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}
