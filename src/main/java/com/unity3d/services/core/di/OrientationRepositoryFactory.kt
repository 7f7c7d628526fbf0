/*
 * Creates an OrientationRepository per call from the registry's AndroidGetLifecycleFlow and its
 * default_dispatcher CoroutineDispatcher, passed in that argument order. These inputs match the
 * ones FocusRepositoryFactory uses.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import kotlinx.coroutines.CoroutineDispatcher

internal class OrientationRepositoryFactory(private val registry: ServicesRegistry) :
    () -> OrientationRepository {
  public override fun invoke(): OrientationRepository = OrientationRepository(
      registry.resolveService(ServiceKey("", AndroidGetLifecycleFlow::class)),
      registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)))
      }
