/*
 * Supplies TokenStorage as a new InMemoryTokenStorage on each call. The singleton object needs no
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage

import kotlin.jvm.functions.Function0

internal object TokenStorageFactory : Function0<TokenStorage> {
    override fun invoke(): TokenStorage {
        return InMemoryTokenStorage()
    }
}
