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
   * Eleven dependencies are each resolved under the empty name and cast to their type. They are
   * passed positionally in constructor order and looked up left to right, so a failing lookup or
   * cast stops construction before later services are touched. A new token builder is made on
   * every call.
   */
  public override fun invoke(): BuildHeaderBiddingToken = AndroidBuildHeaderBiddingToken(
      registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
      registry.resolveService(ServiceKey("", GetClientInfo::class)) as GetClientInfo,
      registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
      registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)) as GetLimitedSessionToken,
      registry.resolveService(ServiceKey("", GetInitializationData::class)) as GetInitializationData,
      registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
      registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
      registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
      registry.resolveService(ServiceKey("", TcfRepository::class)) as TcfRepository,
      registry.resolveService(ServiceKey("", AndroidTestDataInfo::class)) as AndroidTestDataInfo,
      registry.resolveService(ServiceKey("", OfferwallManager::class)) as OfferwallManager
  )
}
