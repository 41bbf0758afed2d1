@file:JvmName("KotlinResults")

package app.util

/**
 * kotlin.Result is a value class: Java sees only its mangled members (box-impl, isFailure-impl,
 * unbox-impl), which it can't call. These give the Java callers the same three operations.
 */

/** Wraps [value] as a Result; a failure made by ResultKt.createFailure stays a failure. */
fun box(value: Any?): Any = Result.success(value)

/** True when [value] is the failure that a Result holds. */
fun isFailure(value: Any?): Boolean = Result.success(value).isFailure

/** The value of a boxed Result, or null when it holds a failure. */
fun unbox(result: Any): Any? = (result as Result<*>).getOrNull()

/** The exception a boxed Result holds, or null when it holds a value. */
fun exceptionOrNull(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()
