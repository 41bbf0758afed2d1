/*
 * Connects an EditFieldView and an InputFieldViewModel in both directions. The view model's hint,
 * enabled and focus callbacks drive the view's error text, enabled state and visibility. The
 * view's after-text-changed events push the typed text back into the view model. Each bind method
 * only registers a listener and returns, and nothing here removes it, so the view and view model
 * stay linked while the listener lives. The private helpers return Unit because the listeners are
 * Kotlin function types.
 */
package app.binding2;

import kotlin.Unit;

import android.text.Editable;
import android.widget.EditText;

import app.inputfield.InputFieldViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class EditFieldBindingsKt {
    /**
     * Every hint is added to the error already shown, so messages pile up until the error is set
     * from elsewhere; for an error "A" and a hint "B" the view shows "A" and "B" on two lines.
     */
    public static final void bindErrorSink(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addHintListener(e -> appendError(editFieldView, e));
    }

    private static final Unit appendError(EditFieldView editFieldView, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "it");
        // An empty error takes the hint as is, which keeps a leading line break out of the first
        // message.
        if (editFieldView.getError().length() == 0) {
            editFieldView.setError(charSequence);
        } else {
            editFieldView.setError(editFieldView.getError() + "\n" + charSequence);
        }
        return Unit.INSTANCE;
    }

    public static final void bindEnabled(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addEnabledListener(b -> applyEnabled(editFieldView, b));
    }

    private static final Unit applyEnabled(EditFieldView editFieldView, boolean enabled) {
        editFieldView.setEnable(enabled);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same hint channel as bindErrorSink, but replaces the error with each hint instead
     * of appending it.
     */
    public static final void bindError(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addHintListener(e -> applyError(editFieldView, e));
    }

    private static final Unit applyError(EditFieldView editFieldView, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "it");
        editFieldView.setError(charSequence);
        return Unit.INSTANCE;
    }

    public static final void bindTextChanges(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "observableValue");
        editFieldView.addAfterTextChangedListener((editText, editable) -> pushText(inputFieldViewModel, editText, editable));
    }

    /**
     * Sends the EditText's whole current text, not the Editable passed in, which only has to be
     * non-null.
     */
    private static final Unit pushText(InputFieldViewModel inputFieldViewModel, EditText editText, Editable editable) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        inputFieldViewModel.setTextFromUser(editText.getText().toString());
        return Unit.INSTANCE;
    }

    /**
     * The boolean from the focus listener, not the enabled one, decides visibility here.
     */
    public static final void bindVisibility(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(editFieldView, "<this>");
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addFocusListener(b -> applyVisibility(editFieldView, b));
    }

    private static final Unit applyVisibility(EditFieldView editFieldView, boolean visible) {
        ViewExtensions.setVisible(editFieldView, visible);
        return Unit.INSTANCE;
    }
}
