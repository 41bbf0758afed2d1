@file:JvmName("ThesaurusScreenExtensionsKt")

package extensions

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import app.binding2.TextViewRxKt
import app.binding2.ViewExtensions
import com.jakewharton.rxbinding3.InitialValueObservable
import app.binding2.hideSoftInput as hideKeyboard

/** Hides the soft keyboard of the screen (true when it was shown). */
fun FragmentActivity.hideSoftInput(): Boolean = hideKeyboard()

/** Hands the stream of the search field's text to the action. */
fun SearchView.observeQueryChanges(action: (InitialValueObservable<CharSequence>) -> Unit) {
    TextViewRxKt.observeQueryChanges(this, action)
}

/** Shows the view, or hides it (gone). */
fun View.setVisible(visible: Boolean) {
    ViewExtensions.setVisible(this, visible)
}

/** Shows the view, or hides it (gone), only when that changes anything. */
fun View.updateVisibility(visible: Boolean) {
    val visibility = if (visible) View.VISIBLE else View.GONE
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}
