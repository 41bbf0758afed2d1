package app.binding

import app.binding2.EditFieldBindingsKt
import app.binding2.ObservableBindingsKt
import app.binding2.ViewExtensions
import app.inputfield.InputFieldViewModel
import app.inputfield.action.ChangeAction
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import io.reactivex.Observable

/**
 * Kotlin forms of the field bindings (app.binding2's ObservableBindingsKt / EditFieldBindingsKt) for the
 * field presenters: a document field tied to its EditFieldView.
 */

/** Every change of the field's text, tagged with whether it came from the view. */
fun InputFieldViewModel.observeChanges(): Observable<ChangeAction> = ObservableBindingsKt.observeChanges(this)

/** The new texts of the changes made from the view. */
fun Observable<ChangeAction>.mapChangedValues(): Observable<String> = ObservableBindingsKt.mapChangedValues(this)

/** The view shows the field's value and writes the user's edits back into it. */
fun bindFieldValue(view: EditFieldView, field: InputFieldViewModel) {
    view.setObservableField(field)
    EditFieldBindingsKt.bindTextChanges(view, field)
}

/**
 * The view follows the field's state: its error (kept in the hint) and whether it is enabled. The view shows
 * this field (bindFieldValue), so it follows the field's enabled flag through its own binding; an enabled
 * listener would write the flag back into the same field (EditFieldView.setEnable) and call itself without end.
 */
fun bindFieldState(view: EditFieldView, field: InputFieldViewModel) {
    EditFieldBindingsKt.bindError(view, field)
    view.setEnable(field.isEnabled)
}

/** The view is shown while the field is focused (the field's "focused" flag is its visibility). */
fun bindFieldFocus(view: EditFieldView, field: InputFieldViewModel) {
    ViewExtensions.setVisible(view, field.isFocused())
    EditFieldBindingsKt.bindVisibility(view, field)
}
