/*
 * Assembles the device info repository from the static, dynamic and privacy device data sources
 * plus the session repository. All four are resolved from the services registry each time the
 * factory is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

internal class DeviceInfoRepositoryFactory(private val registry: ServicesRegistry) : () -> DeviceInfoRepository {
    override fun invoke(): DeviceInfoRepository {
        // Each dependency has a distinct type, so a misordered argument fails to compile instead
        // of wiring in the wrong source.
        return AndroidDeviceInfoRepository(
            registry.resolveService<StaticDeviceInfoDataSource>(ServiceKey("", StaticDeviceInfoDataSource::class)),
            registry.resolveService<DynamicDeviceInfoDataSource>(ServiceKey("", DynamicDeviceInfoDataSource::class)),
            registry.resolveService<PrivacyDeviceInfoDataSource>(ServiceKey("", PrivacyDeviceInfoDataSource::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class))
        )
    }
}
