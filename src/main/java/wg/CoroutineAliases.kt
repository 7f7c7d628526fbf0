package wg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal typealias l0_2 = CoroutineDispatcher
internal typealias m0_2 = CoroutineExceptionHandler
internal typealias b2_2 = Job
internal typealias p0_2 = CoroutineScope
