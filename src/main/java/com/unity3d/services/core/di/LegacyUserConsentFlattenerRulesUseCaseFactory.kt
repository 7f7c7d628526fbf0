/*
 * Returns a new LegacyUserConsentFlattenerRulesUseCase as the FlattenerRulesUseCase. It is a
 * registry-free singleton object, so it takes no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase

import kotlin.jvm.functions.Function0

internal object LegacyUserConsentFlattenerRulesUseCaseFactory : Function0<FlattenerRulesUseCase> {
    override fun invoke(): FlattenerRulesUseCase {
        return LegacyUserConsentFlattenerRulesUseCase()
    }
}
