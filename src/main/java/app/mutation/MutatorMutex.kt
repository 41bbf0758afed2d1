/*
 * Runs suspending mutations one at a time behind a coroutine Mutex, and an atomic reference keeps
 * the latest mutation with its priority. A new mutate call with equal or higher priority replaces
 * the tracked one and cancels that one's Job, then waits for the lock. A lower-priority call is
 * refused at once with a CancellationException. tryMutate runs a non-suspending block only if the
 * lock is free and skips priority tracking.
 */
package app.mutation

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    private val ongoingMutation = AtomicReference<PriorityMutation?>(null)
    private val mutatorMutex = Mutex()

    /*
     * If mutator has higher priority than ongoingMutation,
     * cancel ongoingMutation and enqueue mutator.
     */
    private fun enqueueMutation(mutator: PriorityMutation) {
        // Retries when another caller swaps the reference between the get and the compareAndSet.
        while (true) {
            val current = ongoingMutation.get()
            if (
                current == null || mutator.hasHigherPriorityThan(current)
            ) {
                if (ongoingMutation.compareAndSet(current, mutator)) {
                    // Cancels the previous holder only after the swap succeeds, so each preempted
                    // job is cancelled once.
                    current?.cancel()
                    break
                }
                // we failed to CAS current is out of date.
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }

    suspend fun <R> mutate(priority: MutatePriority, block: suspend () -> R): R {
        return coroutineScope {
            // The Job of this coroutineScope covers block, so a later preempting call cancels the
            // block through it.
            val mutator = PriorityMutation(priority, coroutineContext[Job]!!)
            enqueueMutation(mutator)
            mutatorMutex.lock()
            try {
                block()
            } finally {
                // only reset if we haven't already been replaced by a higher priority
                ongoingMutation.compareAndSet(mutator, null)
                mutatorMutex.unlock()
            }
        }
    }

    fun tryMutate(block: () -> Unit): Boolean {
        return if (mutatorMutex.tryLock()) {
            try {
                block()
            } finally {
                mutatorMutex.unlock()
            }
            true
        } else {
            false
        }
    }

    private class PriorityMutation(
        private val priority: MutatePriority,
        private val job: Job
    ) {
        /**
         * Uses >= so equal priority also preempts: with two Default calls, the later one cancels
         * the earlier.
         */
        fun hasHigherPriorityThan(other: PriorityMutation) =
            this.priority >= other.priority

        fun cancel() {
            job.cancel()
        }
    }
}
