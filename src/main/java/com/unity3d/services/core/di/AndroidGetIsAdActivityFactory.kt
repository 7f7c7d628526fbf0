/*
 * Builds an AndroidGetIsAdActivity on every invocation, wiring in the SessionRepository looked up
 * in the registry by its class key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity

internal class AndroidGetIsAdActivityFactory(private val registry: ServicesRegistry) :
    () -> AndroidGetIsAdActivity {
  public override fun invoke(): AndroidGetIsAdActivity =
      AndroidGetIsAdActivity(registry.resolveService(ServiceKey("", SessionRepository::class)))
}
