/*
 * Singleton factory that builds an AndroidFIdExistenceDataSource, passing the fully qualified
 * Firebase Analytics class name as its only argument.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidFIdExistenceDataSource
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource

internal object FIdExistenceDataSourceFactory : () -> FIdExistenceDataSource {
  public override fun invoke(): FIdExistenceDataSource =
      AndroidFIdExistenceDataSource("com.google.firebase.analytics.FirebaseAnalytics")
}
