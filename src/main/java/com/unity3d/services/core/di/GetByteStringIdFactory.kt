/*
 * Object factory that makes a new AndroidGenerateByteStringId on every call, with no registry
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.GetByteStringId

internal object GetByteStringIdFactory : () -> GetByteStringId {
    override fun invoke(): GetByteStringId = AndroidGenerateByteStringId()
}
