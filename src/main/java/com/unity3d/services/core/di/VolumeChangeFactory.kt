/*
 * Provides VolumeChange as a fresh VolumeChangeContentObserver on each call, with no dependencies
 * taken from any registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver

import kotlin.jvm.functions.Function0

internal object VolumeChangeFactory : Function0<VolumeChange> {
    override fun invoke(): VolumeChange {
        return VolumeChangeContentObserver()
    }
}
