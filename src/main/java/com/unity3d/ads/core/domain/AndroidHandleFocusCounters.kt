// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidHandleFocusCounters(
    val sessionRepository: SessionRepository,
    val focusRepository: FocusRepository,
    val androidGetIsAdActivity: AndroidGetIsAdActivity,
    val defaultDispatcher: CoroutineDispatcher,
)
