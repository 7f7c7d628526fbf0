// Stand-in for an ads SDK service that the start registers; its work lies outside this layer.
package com.unity3d.ads.core.domain

internal class GetAdDataRefreshRequest
