/*
 * Builds a new GetCachedAsset on each invoke from three services that it looks up in the
 * ServicesRegistry under keys with an empty name.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetCachedAsset

internal class CachedAssetFactory(
    private val registry: ServicesRegistry
) : () -> GetCachedAsset {

    override fun invoke(): GetCachedAsset {
        // The lookups feed the constructor by position, in the order CacheRepository, Context,
        // CacheWebViewAssets.
        return GetCachedAsset(
            registry.resolveService(
                ServiceKey("", CacheRepository::class)
            ),

            registry.resolveService(
                ServiceKey("", Context::class)
            ),

            registry.resolveService(
                ServiceKey("", CacheWebViewAssets::class)
            )
        )
    }
}
