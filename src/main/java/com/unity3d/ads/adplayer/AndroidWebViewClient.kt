// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class AndroidWebViewClient(
    val getCachedAsset: GetCachedAsset,
    val sendDiagnosticEvent: SendDiagnosticEvent,
)
