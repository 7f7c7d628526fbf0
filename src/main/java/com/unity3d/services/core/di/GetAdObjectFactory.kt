package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject

// Builds a CommonGetAdObject from services resolved in the registry
internal class GetAdObjectFactory(
  private val registry: ServicesRegistry
) : () -> GetAdObject {
  /**
   * A fresh instance is built per call.
   */
  public override fun invoke(): GetAdObject = CommonGetAdObject(
      registry.resolveService(ServiceKey("", AdRepository::class))
  )
}
