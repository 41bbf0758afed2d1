@file:JvmName("StringExtensions")

package extensions

/** The text shown for a missing value: the empty string, as String.resolve(). */
fun String.Companion.resolve(): String = ""
