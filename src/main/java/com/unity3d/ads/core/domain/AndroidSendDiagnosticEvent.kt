// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class AndroidSendDiagnosticEvent(
    val diagnosticEventRepository: DiagnosticEventRepository,
    val getDiagnosticEventRequest: GetDiagnosticEventRequest,
    val lifecycleDataSource: LifecycleDataSource,
) : SendDiagnosticEvent
