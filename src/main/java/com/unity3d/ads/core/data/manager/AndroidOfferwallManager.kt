// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.data.manager

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

internal class AndroidOfferwallManager(
    val offerwallAdapterBridge: OfferwallAdapterBridge,
) : OfferwallManager
