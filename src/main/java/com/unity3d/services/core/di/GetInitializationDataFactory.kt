/*
 * A zero-argument function whose invoke combines the request payload getter and the shared request
 * data getter, both resolved from the held registry, into a new initialization data source.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

// Builds an AndroidGetInitializationData from services resolved in the registry
internal class GetInitializationDataFactory(
  private val registry: ServicesRegistry
) : () -> GetInitializationData {
  /**
   * Nothing is cached between calls.
   */
  public override fun invoke(): GetInitializationData = AndroidGetInitializationData(
      registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)),
      registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class))
  )
}
