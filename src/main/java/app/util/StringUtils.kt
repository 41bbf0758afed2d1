@file:JvmName("StringUtils")

package app.util

/** The empty string, as String.empty(). */
fun String.Companion.empty(): String = ""

/** This string, or [default] when it is null. */
fun String?.orDefault(default: String): String = this ?: default
