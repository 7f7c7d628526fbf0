// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class AndroidCampaignRepository(
    val getSharedDataTimestamps: GetSharedDataTimestamps,
) : CampaignRepository
