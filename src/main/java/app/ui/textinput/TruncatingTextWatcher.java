/*
 * Caps the length of an EditFieldView's text by replacing long text with its head plus "..." after
 * each change. limitLength registers the handler with the limit. isUpdating lets the change raised
 * by its own setText pass once.
 */
package app.ui.textinput;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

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
            this.isUpdating = true;
            // Text of maxCharacters or more is cut to exactly maxCharacters: with a limit of 10,
            // it becomes the first 7 characters plus "...".
            String truncatedText = s.subSequence(0, maxCharacters - this.ellipsis.length()).toString();
            editText.setText(truncatedText + this.ellipsis);
        }
    }

    public final void limitLength(EditFieldView editFieldView, int maxCharacters) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        editFieldView.addAfterTextChangedListener((editText, text) -> onAfterTextChanged(this, maxCharacters, editText, text));
    }

    private static final Unit onAfterTextChanged(TruncatingTextWatcher watcher, int maxCharacters, EditText editText, Editable text) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(text, "text");
        watcher.truncateText(editText, text, maxCharacters);
        return Unit.INSTANCE;
    }
}
