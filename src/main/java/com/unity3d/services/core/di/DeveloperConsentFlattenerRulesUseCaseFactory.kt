/*
 * Supplies the developer-consent rules as a FlattenerRulesUseCase. As a singleton object with no
 * registry, it takes no dependencies and returns a fresh instance per call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

import kotlin.jvm.functions.Function0

internal object DeveloperConsentFlattenerRulesUseCaseFactory : Function0<FlattenerRulesUseCase> {
    override fun invoke(): FlattenerRulesUseCase {
        return DeveloperConsentFlattenerRulesUseCase()
    }
}
