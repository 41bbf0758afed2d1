@file:JvmName("ColorCompatKt")

package app.binding2

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of the resource in the context's theme (as Context.getColorCompat, called with the context). */
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
