/*
 * Supplies a new ConfigurationReader on each invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.configuration.ConfigurationReader

/**
 * An object suffices because invoke reads nothing from a registry.
 */
internal object ConfigurationReaderProvider : Function0<ConfigurationReader> {
    override fun invoke(): ConfigurationReader =
        ConfigurationReader()
}
