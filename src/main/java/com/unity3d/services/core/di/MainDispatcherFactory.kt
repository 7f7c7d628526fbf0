/*
 * Delegates to the module's mainDispatcher on every call, so the module alone decides which
 * dispatcher is returned.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class MainDispatcherFactory(private val module: UnityAdsModule) : () -> CoroutineDispatcher {
  public override fun invoke(): CoroutineDispatcher = module.mainDispatcher()
}
