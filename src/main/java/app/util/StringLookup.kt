@file:JvmName("StringLookup")

package app.util

/** The text shown for a missing value (ConstantsLookup.lookup): the empty string, as String.lookup(). */
fun String.Companion.lookup(): String = ""
