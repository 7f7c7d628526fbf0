/*
 * Builds a CommonShouldAllowInitialization on demand from five collaborators taken out of a
 * ServicesRegistry under unnamed keys. Each resolveService returns the value of a cached Lazy, so
 * every instance built here shares its game-id validator and change checker with every other
 * consumer of that registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.ValidateGameId

/**
 * Implements the plain function type, so it can be passed wherever a () ->
 * ShouldAllowInitialization builder is expected, such as ServicesRegistry.register. If any of the
 * five keys is missing, invoke throws IllegalStateException.
 */
internal class ShouldAllowInitializationFactory(private val registry: ServicesRegistry) :
    () -> ShouldAllowInitialization {
  /**
   * Argument order must match the CommonShouldAllowInitialization constructor. This invoke depends
   * on the ValidateGameId and CheckForGameIdAndTestModeChanges bindings being resolvable in the
   * same registry.
   */
  public override fun invoke(): ShouldAllowInitialization = CommonShouldAllowInitialization(
      registry.resolveService(ServiceKey("", AlternativeFlowReader::class)),
      registry.resolveService(ServiceKey("", CheckForGameIdAndTestModeChanges::class)),
      registry.resolveService(ServiceKey("", GetInitializationState::class)),
      registry.resolveService(ServiceKey("", SetInitializationState::class)),
      registry.resolveService(ServiceKey("", ValidateGameId::class)))
      }
