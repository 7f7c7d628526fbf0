/*
 * Creates the InitializeOMSDK service as an AndroidInitializeOMSDK. It is given the Android
 * Context, the diagnostic-event sender, the session repository and the open-measurement
 * repository, all resolved from the registry when invoked.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidInitializeOMSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK

import kotlin.jvm.functions.Function0

internal class InitializeOMSDKFactory(
    private val registry: ServicesRegistry
) : Function0<InitializeOMSDK> {
    override fun invoke(): InitializeOMSDK {
        // The four arguments are positional and follow the constructor order. All four lookups use
        // the empty name.
        return AndroidInitializeOMSDK(
            registry.resolveService(ServiceKey("", Context::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class))
        )
    }
}
