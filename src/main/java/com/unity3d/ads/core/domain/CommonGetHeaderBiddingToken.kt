// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase

internal class CommonGetHeaderBiddingToken(
    val buildHeaderBiddingToken: BuildHeaderBiddingToken,
    val fetchSignalsAndSendUseCase: FetchSignalsAndSendUseCase,
    val sessionRepository: SessionRepository,
) : GetHeaderBiddingToken
