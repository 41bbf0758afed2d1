/*
 * Two EditText extensions, each adding a TextWatcher that forwards one callback to a Kotlin lambda
 * and ignores the other two. Each call adds a new watcher and earlier ones stay attached, so
 * calling twice runs both lambdas.
 */
package extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls listener with the text after each change. */
fun EditText.addAfterTextChangedListener(listener: (Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Runs after the change has been applied and receives the editable text itself.
        override fun afterTextChanged(s: Editable) = listener(s)
    })
}

/** Calls onChange with the new text on each change. */
fun EditText.observeTextChanges(onChange: (CharSequence) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = onChange(s)
        override fun afterTextChanged(s: Editable?) = Unit
    })
}

