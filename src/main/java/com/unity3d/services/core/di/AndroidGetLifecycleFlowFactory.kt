/*
 * Creates a new AndroidGetLifecycleFlow per call, handing it the Context that the registry
 * resolves for the Context class.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

internal class AndroidGetLifecycleFlowFactory(private val registry: ServicesRegistry) :
    () -> AndroidGetLifecycleFlow {
  public override fun invoke(): AndroidGetLifecycleFlow =
      AndroidGetLifecycleFlow(registry.resolveService(ServiceKey("", Context::class)))
}
