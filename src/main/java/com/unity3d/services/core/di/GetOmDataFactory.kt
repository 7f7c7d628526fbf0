/*
 * Exposes open-measurement data through the GetOmData interface by wrapping the registry's
 * OpenMeasurementRepository in a CommonGetOmData. The repository is resolved anew on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.GetOmData

import kotlin.jvm.functions.Function0

internal class GetOmDataFactory(
    private val registry: ServicesRegistry
) : Function0<GetOmData> {
    override fun invoke(): GetOmData {
        return CommonGetOmData(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class))
        )
    }
}
