@file:JvmName("CommonExtensionsKt")

package common

/** The empty string. */
fun String.Companion.empty(): String = ""

/** A tag naming this object's class (fragment and dialog tags). */
fun Any.tagName(): String = javaClass.name
