/*
 * A zero-argument function that assembles the header bidding token getter; the held registry is
 * queried only when invoke runs, never at construction.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase

// Builds a CommonGetHeaderBiddingToken from services resolved in the registry
internal class GetHeaderBiddingTokenFactory(
  private val registry: ServicesRegistry
) : () -> GetHeaderBiddingToken {
  /**
   * The token builder is itself taken from the registry rather than constructed here, and the
   * lookups run in argument order.
   */
  public override fun invoke(): GetHeaderBiddingToken = CommonGetHeaderBiddingToken(
      registry.resolveService(ServiceKey("", BuildHeaderBiddingToken::class)),
      registry.resolveService(ServiceKey("", FetchSignalsAndSendUseCase::class)),
      registry.resolveService(ServiceKey("", SessionRepository::class))
  )
}
