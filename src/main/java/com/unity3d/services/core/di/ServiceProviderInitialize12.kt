package com.unity3d.services.core.di

import wg.l0_2

internal class ServiceProviderInitialize12(private val module: UnityAdsModule) : () -> l0_2 {
  /**
   * Delegates to the module's mainDispatcher, so no registry lookup is needed.
   */
  public override fun invoke(): l0_2 = module.mainDispatcher()
}
