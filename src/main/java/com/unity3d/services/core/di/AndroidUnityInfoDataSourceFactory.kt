/*
 * Constructs a new AndroidUnityInfoDataSource on each call, passing the Context resolved from the
 * registry by its class key.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidUnityInfoDataSource

internal class AndroidUnityInfoDataSourceFactory(private val registry: ServicesRegistry) :
    () -> AndroidUnityInfoDataSource {
  public override fun invoke(): AndroidUnityInfoDataSource =
      AndroidUnityInfoDataSource(registry.resolveService(ServiceKey("", Context::class)))
}
