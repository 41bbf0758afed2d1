package app.binding2

import app.inputfield.InputFieldViewModel
import app.inputfield.action.ChangeAction
import io.reactivex.Observable

/** Every change of the field's text (ObservableBindingsKt.observeChanges as a Kotlin function). */
fun observeChanges(field: InputFieldViewModel): Observable<ChangeAction> = ObservableBindingsKt.observeChanges(field)
