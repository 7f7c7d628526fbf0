// Stand-in for the ads SDK type that a factory returns its service as.
package com.unity3d.ads.core.domain.om

internal interface OmFinishSession
