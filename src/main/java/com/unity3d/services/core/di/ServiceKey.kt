/*
 * Data-class equality makes two keys with equal name and class match.
 */
package com.unity3d.services.core.di

import kotlin.reflect.KClass

internal data class ServiceKey(val named: String, val instanceClass: KClass<*>)
