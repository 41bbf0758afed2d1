@file:JvmName("LogExtensions")

package logging

/** Writes a debug line to the log under the caller's class name. */
fun Any.logDebug(message: String, throwable: Throwable? = null) = ErrorLogger.log(this, message, throwable)

/** Writes an error line to the log under the caller's class name. */
fun Any.logError(message: String, throwable: Throwable? = null) = ErrorLogger.logError(this, message, throwable)
