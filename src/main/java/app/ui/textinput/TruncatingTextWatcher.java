package app.ui.textinput;

import Xt.C_2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import ku.p_2;

/**
 * Text of maxCharacters or more becomes its first maxCharacters - 3 characters plus "...".
 * Example: limit 10 keeps 7 characters.
 */
public final class TruncatingTextWatcher {
    private boolean isUpdating;
    private final String ellipsis = "...";

    @SuppressLint({"SetTextI18n"})
    private final void truncateText(EditText editText, CharSequence s, int maxCharacters) {
        // The change caused by our own setText is skipped.
        if (this.isUpdating) {
            this.isUpdating = false;
            return;
        } else if (s.length() >= maxCharacters) {
            // The result is exactly maxCharacters long and would be cut again by the >= check. The
            // flag makes the nested callback return instead.
            this.isUpdating = true;
            // Needs maxCharacters of at least 3.
            String truncatedText = s.subSequence(0, maxCharacters - this.ellipsis.length()).toString();
            editText.setText(truncatedText + this.ellipsis);
        }
    }

    public final void limitLength(EditFieldView editFieldView, int maxCharacters) {
        p_2.f(editFieldView, "editFieldView");
        editFieldView.addAfterTextChangedListener((editText, text) -> onAfterTextChanged(this, maxCharacters, editText, text));
    }

    private static final C_2 onAfterTextChanged(TruncatingTextWatcher watcher, int maxCharacters, EditText editText, Editable text) {
        p_2.f(editText, "editText");
        p_2.f(text, "text");
        watcher.truncateText(editText, text, maxCharacters);
        return C_2.a;
    }
}
