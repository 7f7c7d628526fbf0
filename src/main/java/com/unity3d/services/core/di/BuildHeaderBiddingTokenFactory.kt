package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.AndroidTestDataInfo
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

// Builds an AndroidBuildHeaderBiddingToken from services resolved in the registry
internal class BuildHeaderBiddingTokenFactory(
  private val registry: ServicesRegistry
) : () -> BuildHeaderBiddingToken {
  /**
   * Eleven dependencies are each resolved under the empty name. They are passed positionally in
   * constructor order and looked up left to right, so a failing lookup stops construction before
   * later services are touched. A new token builder is made on every call.
   */
  public override fun invoke(): BuildHeaderBiddingToken = AndroidBuildHeaderBiddingToken(
      registry.resolveService(ServiceKey("", GetByteStringId::class)),
      registry.resolveService(ServiceKey("", GetClientInfo::class)),
      registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
      registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)),
      registry.resolveService(ServiceKey("", GetInitializationData::class)),
      registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
      registry.resolveService(ServiceKey("", SessionRepository::class)),
      registry.resolveService(ServiceKey("", CampaignRepository::class)),
      registry.resolveService(ServiceKey("", TcfRepository::class)),
      registry.resolveService(ServiceKey("", AndroidTestDataInfo::class)),
      registry.resolveService(ServiceKey("", OfferwallManager::class))
  )
}
