/*
 * Provides CommonValidateGameId under the ValidateGameId type, giving it the GetGameId and
 * SetGameId services resolved from the registry on each call, in that positional order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonValidateGameId
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.ValidateGameId

internal class ValidateGameIdFactory(private val registry: ServicesRegistry) : () -> ValidateGameId {
  public override fun invoke(): ValidateGameId = CommonValidateGameId(
      registry.resolveService(ServiceKey("", GetGameId::class)),
      registry.resolveService(ServiceKey("", SetGameId::class)))
      }
