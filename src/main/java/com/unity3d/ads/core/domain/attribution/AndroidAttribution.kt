// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain.attribution

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.domain.ISDKDispatchers

internal class AndroidAttribution(
    val context: Context,
    val dispatchers: ISDKDispatchers,
    val sessionRepository: SessionRepository,
)
