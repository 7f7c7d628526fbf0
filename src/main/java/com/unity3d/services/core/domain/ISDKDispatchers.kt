/*
 * Lets code take the main and default dispatchers injected.
 */
package com.unity3d.services.core.domain

import kotlinx.coroutines.CoroutineDispatcher

internal interface ISDKDispatchers {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
}
