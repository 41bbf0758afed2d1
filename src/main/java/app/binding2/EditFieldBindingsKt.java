package app.binding2;

import Xt.C_2;

import android.text.Editable;
import android.widget.EditText;

import app.inputfield.InputFieldViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import ku.p_2;

public final class EditFieldBindingsKt {
    public static final void bindErrorSink(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        p_2.f(editFieldView, "<this>");
        p_2.f(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addHintListener(e -> appendError(editFieldView, e));
    }

    /**
     * Accumulates hints: an existing "Too short" plus a new "Digits only" becomes "Too
     * short\nDigits only". This listener never clears the error, so messages keep growing.
     */
    private static final C_2 appendError(EditFieldView editFieldView, CharSequence charSequence) {
        p_2.f(charSequence, "it");
        if (editFieldView.getError().length() == 0) {
            editFieldView.setError(charSequence);
        } else {
            editFieldView.setError(editFieldView.getError() + "\n" + charSequence);
        }
        return C_2.a;
    }

    public static final void bindEnabled(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        p_2.f(editFieldView, "<this>");
        p_2.f(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addEnabledListener(b -> applyEnabled(editFieldView, b));
    }

    private static final C_2 applyEnabled(EditFieldView editFieldView, boolean enabled) {
        editFieldView.setEnable(enabled);
        return C_2.a;
    }

    /**
     * Unlike bindErrorSink, each new hint replaces the previous error.
     */
    public static final void bindError(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        p_2.f(editFieldView, "<this>");
        p_2.f(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addHintListener(e -> applyError(editFieldView, e));
    }

    private static final C_2 applyError(EditFieldView editFieldView, CharSequence charSequence) {
        p_2.f(charSequence, "it");
        editFieldView.setError(charSequence);
        return C_2.a;
    }

    /**
     * After every edit the whole current text is sent through setTextFromUser; the Editable
     * argument is not used.
     */
    public static final void bindTextChanges(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        p_2.f(editFieldView, "<this>");
        p_2.f(inputFieldViewModel, "observableValue");
        editFieldView.addAfterTextChangedListener((editText, editable) -> pushText(inputFieldViewModel, editText, editable));
    }

    private static final C_2 pushText(InputFieldViewModel inputFieldViewModel, EditText editText, Editable editable) {
        p_2.f(editText, "editText");
        p_2.f(editable, "<unused var>");
        inputFieldViewModel.setTextFromUser(editText.getText().toString());
        return C_2.a;
    }

    /**
     * The focus listener's boolean is applied as visibility, not as focus.
     */
    public static final void bindVisibility(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel) {
        p_2.f(editFieldView, "<this>");
        p_2.f(inputFieldViewModel, "observableValue");
        inputFieldViewModel.addFocusListener(b -> applyVisibility(editFieldView, b));
    }

    private static final C_2 applyVisibility(EditFieldView editFieldView, boolean visible) {
        ViewExtensions.setVisible(editFieldView, visible);
        return C_2.a;
    }
}
