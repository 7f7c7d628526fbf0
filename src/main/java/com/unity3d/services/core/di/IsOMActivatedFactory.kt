/*
 * Supplies the IsOMActivated check as a CommonIsOMActivated built on the
 * OpenMeasurementRepository. The repository is looked up in the registry each time the factory
 * runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.IsOMActivated

import kotlin.jvm.functions.Function0

internal class IsOMActivatedFactory(
    private val registry: ServicesRegistry
) : Function0<IsOMActivated> {
    override fun invoke(): IsOMActivated {
        return CommonIsOMActivated(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class))
        )
    }
}
