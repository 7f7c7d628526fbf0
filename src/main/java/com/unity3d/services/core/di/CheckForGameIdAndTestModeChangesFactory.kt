/*
 * Returns the CommonCheckForGameIdAndTestModeChanges implementation under the
 * CheckForGameIdAndTestModeChanges type, so callers depend only on that type. The concrete class
 * receives GetGameId and SendDiagnosticEvent, both resolved from the registry on each call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonCheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CheckForGameIdAndTestModeChangesFactory(private val registry: ServicesRegistry) :
    () -> CheckForGameIdAndTestModeChanges {
  public override fun invoke(): CheckForGameIdAndTestModeChanges = CommonCheckForGameIdAndTestModeChanges(
      registry.resolveService(ServiceKey("", GetGameId::class)),
      registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)))
      }
