@file:JvmName("PlaceholderExtensionsKt")

package common

/** What a row shows in place of a value it has not got: a dash. */
fun String.Companion.placeholder(): String = "—"
