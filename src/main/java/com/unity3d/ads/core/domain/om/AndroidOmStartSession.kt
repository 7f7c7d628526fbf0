// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain.om

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class AndroidOmStartSession(
    val openMeasurementRepository: OpenMeasurementRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
) : AndroidOmInteraction
