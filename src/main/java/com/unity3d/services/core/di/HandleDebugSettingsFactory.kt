/*
 * Stateless singleton factory that returns a new HandleDebugSettings on each call, with no inputs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleDebugSettings

internal object HandleDebugSettingsFactory : () -> HandleDebugSettings {
  public override fun invoke(): HandleDebugSettings = HandleDebugSettings()
}
