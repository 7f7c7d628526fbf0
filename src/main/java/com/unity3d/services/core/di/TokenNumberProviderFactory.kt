/*
 * A zero-argument function that builds a token number provider from the session repository held in
 * the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.TokenNumberProvider

// Builds a CommonTokenNumberProvider from services resolved in the registry
internal class TokenNumberProviderFactory(
  private val registry: ServicesRegistry
) : () -> TokenNumberProvider {
  /**
   * The repository is looked up again on every invoke.
   */
  public override fun invoke(): TokenNumberProvider = CommonTokenNumberProvider(
      registry.resolveService(ServiceKey("", SessionRepository::class))
  )
}
