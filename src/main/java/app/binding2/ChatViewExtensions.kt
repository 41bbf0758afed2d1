@file:JvmName("ChatViewExtensionsKt")

package app.binding2

import android.view.LayoutInflater
import android.view.View

/** The layout inflater of the view's context. */
fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

/** Shows the view, or removes it from the layout (GONE). */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
