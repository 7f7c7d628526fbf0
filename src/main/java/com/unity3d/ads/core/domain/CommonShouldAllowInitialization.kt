// Stand-in for the ads SDK service: it keeps what its factory builds it from; its work lies outside this layer.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.configuration.AlternativeFlowReader

internal class CommonShouldAllowInitialization(
    val alternativeFlowReader: AlternativeFlowReader,
    val checkForGameIdAndTestModeChanges: CheckForGameIdAndTestModeChanges,
    val getInitializationState: GetInitializationState,
    val setInitializationState: SetInitializationState,
    val validateGameId: ValidateGameId,
) : ShouldAllowInitialization
