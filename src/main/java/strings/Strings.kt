@file:JvmName("StringsKt")

package strings

/** The empty string, for labels that have no text. */
fun String.Companion.empty(): String = ""
