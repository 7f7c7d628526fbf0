/*
 * Supplies an AndroidAppSetIdDataSource as a no-argument function, building a new one on every
 * call from the Context resolved out of the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource

internal class AndroidAppSetIdDataSourceFactory(private val registry: ServicesRegistry) :
    () -> AndroidAppSetIdDataSource {
  public override fun invoke(): AndroidAppSetIdDataSource =
      AndroidAppSetIdDataSource(registry.resolveService(ServiceKey("", Context::class)))
}
