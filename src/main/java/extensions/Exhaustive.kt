package extensions

/**
 * Makes the receiver (a `when`) an expression, so the compiler requires a branch for every case
 * of a sealed class or enum; the value itself is handed back unchanged.
 */
fun <T> T.exhaustive(): T = this
