@file:JvmName("FragmentStringArgumentsKt")

package extensions

import androidx.fragment.app.Fragment
import app.binding2.FragmentArgumentsKt

/** The required string argument under [key]; a missing one throws (FragmentArgumentsKt.getStringArgument). */
fun Fragment.getStringArgument(key: String): String = FragmentArgumentsKt.getStringArgument(this, key)
