/*
 * Exposes AndroidFIdDataSource under the FIdDataSource type, building it on each call with the
 * Context resolved from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidFIdDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource

internal class FIdDataSourceFactory(private val registry: ServicesRegistry) :
    () -> FIdDataSource {
  public override fun invoke(): FIdDataSource =
      AndroidFIdDataSource(registry.resolveService(ServiceKey("", Context::class)))
}
