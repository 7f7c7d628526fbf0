/*
 * Returns a new CommonUniversalRequestTtlValidator as the UniversalRequestTtlValidator. As a
 * singleton object without a registry, it takes no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.CommonUniversalRequestTtlValidator
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator

import kotlin.jvm.functions.Function0

internal object UniversalRequestTtlValidatorFactory : Function0<UniversalRequestTtlValidator> {
    override fun invoke(): UniversalRequestTtlValidator {
        return CommonUniversalRequestTtlValidator()
    }
}
