/*
 * Builds a FocusRepository per call from the AndroidGetLifecycleFlow and the default_dispatcher
 * CoroutineDispatcher, both resolved from the registry. These are the same two inputs that
 * OrientationRepositoryFactory uses.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import kotlinx.coroutines.CoroutineDispatcher

internal class FocusRepositoryFactory(private val registry: ServicesRegistry) :
    () -> FocusRepository {
  public override fun invoke(): FocusRepository = FocusRepository(
      registry.resolveService(ServiceKey("", AndroidGetLifecycleFlow::class)),
      registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)))
      }
