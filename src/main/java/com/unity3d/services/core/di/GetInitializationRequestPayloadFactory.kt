/*
 * A zero-argument function that gathers five services from the held registry and passes them to a
 * new initialization request payload builder each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

// Builds an AndroidGetInitializationRequestPayload from services resolved in the registry
internal class GetInitializationRequestPayloadFactory(
  private val registry: ServicesRegistry
) : () -> GetInitializationRequestPayload {
  /**
   * Arguments are evaluated left to right, so the services are resolved in the order listed; if
   * one lookup throws, the later ones are not attempted and nothing is built.
   */
  public override fun invoke(): GetInitializationRequestPayload = AndroidGetInitializationRequestPayload(
      registry.resolveService(ServiceKey("", GetClientInfo::class)),
      registry.resolveService(ServiceKey("", SessionRepository::class)),
      registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
      registry.resolveService(ServiceKey("", LegacyUserConsentRepository::class)),
      registry.resolveService(ServiceKey("", MediationInitBlobMetadataReader::class))
  )
}
