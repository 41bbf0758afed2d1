/*
 * Returns a suspending lambda that just runs the given block when invoked.
 */
package app.push.factory

internal fun AuthIPCClientCoroutine(block: suspend () -> Unit): suspend () -> Unit = {
    block()
}
