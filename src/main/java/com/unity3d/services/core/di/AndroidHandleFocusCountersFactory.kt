/*
 * Assembles an AndroidHandleFocusCounters from four registry services: the session and focus
 * repositories, the ad-activity check and a coroutine dispatcher. All lookups happen inside
 * invoke, so nothing is resolved until the factory is first called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidHandleFocusCountersFactory(private val registry: ServicesRegistry) :
    () -> AndroidHandleFocusCounters {
  /**
   * The dispatcher is looked up under the name default_dispatcher, while the other three use an
   * empty name; arguments follow the constructor's positional order.
   */
  public override fun invoke(): AndroidHandleFocusCounters = AndroidHandleFocusCounters(
      registry.resolveService(ServiceKey("", SessionRepository::class)),
      registry.resolveService(ServiceKey("", FocusRepository::class)),
      registry.resolveService(ServiceKey("", AndroidGetIsAdActivity::class)),
      registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)))
      }
