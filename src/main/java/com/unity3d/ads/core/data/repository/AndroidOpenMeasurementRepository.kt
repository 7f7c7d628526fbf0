// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.manager.OmidManager
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidOpenMeasurementRepository(
    val mainDispatcher: CoroutineDispatcher,
    val omidManager: OmidManager,
) : OpenMeasurementRepository
