@file:JvmName("ViewUtilsKt")

package viewutils

import android.app.Activity
import android.content.Context
import android.view.View
import app.binding2.MaterialButtonStyleKt
import app.binding2.ViewExtensions
import com.google.android.material.button.MaterialButton

/** Gives the button the outlined look (outlined background and text colours). */
fun MaterialButton.applyOutlinedButtonStyle() = MaterialButtonStyleKt.applyOutlinedButtonStyle(this)

/** The activity as its Context. */
fun Activity.asContext(): Context = this

/** Runs action on each click of the view. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

/** Shows the view or removes it from the layout. */
fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)
