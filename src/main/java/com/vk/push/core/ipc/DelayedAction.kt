/*
 * Debounces actions: each call cancels the pending job, so only the most recent action outlives
 * its delay to reach the filter and callback. On the default scope, launched jobs never run in
 * parallel.
 */
package com.vk.push.core.ipc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DelayedAction<ACTION : Any>(
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default.limitedParallelism(1)
    ),
    private val onFilterAction: (ACTION?) -> Boolean,
    private val onAction: (ACTION?) -> Unit,
) {
    /**
     * Holds the most recently launched job, replaced on every call.
     */
    private var delayedJob: Job? = null

    // Cancels any pending action, then runs the new one after the delay if it passes the filter.
    fun actionWithDelay(delayMillis: Long, action: ACTION? = null) {
        delayedJob?.cancel()
        delayedJob = scope.launch {
            delay(delayMillis)
            // Stops here if a newer call cancelled this job after the delay finished.
            ensureActive()
            if (isActive && onFilterAction.invoke(action)) {
                onAction.invoke(action)
            }
        }
    }
}
