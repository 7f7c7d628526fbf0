/*
 * Constructs a CleanUpWhenOpportunityExpires per call, giving it the CoroutineDispatcher that the
 * registry holds under the name default_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import kotlinx.coroutines.CoroutineDispatcher

internal class CleanUpWhenOpportunityExpiresFactory(private val registry: ServicesRegistry) :
    () -> CleanUpWhenOpportunityExpires {
  public override fun invoke(): CleanUpWhenOpportunityExpires =
      CleanUpWhenOpportunityExpires(registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)))
}
