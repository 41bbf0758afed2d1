/*
 * Applies the mask "+# (###) ###-##-##" to a phone field as the user types. attach hooks the text
 * change to formatPhone, which pulls out the digits, rebuilds the text from the mask and writes it
 * back. It also hooks afterTextChanged to moving the cursor to the end. skipNextChange marks the
 * formatter's own setText, so the change it raises only records previousText.
 */
package app.ui.textinput;

import kotlin.Unit;

import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.phonemask.PhoneMaskWatcher;

public final class PhoneFormatter {
    /**
     * Masked text seen after the last own rewrite; its length is compared with the digit count of
     * the next input.
     */
    private String previousText = "";
    private boolean skipNextChange;
    public static final PhoneFormatter.Companion Companion = new PhoneFormatter.Companion(null);
    public static final int MAX_DIGITS = 8;

    public final void attach(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        editFieldView.addOnTextChangedListener((editText, s, start, before, count) -> handleTextChange(this, editText, s, (int)start, (int)before, (int)count));
        editFieldView.addAfterTextChangedListener((editText, editable) -> handleAfterTextChange(this, editText, editable));
    }

    private final void formatPhone(EditText editText, CharSequence s) {
        StringBuilder formattedText = new StringBuilder();
        String digits = PhoneMaskWatcher.digitFilter.extractDigits(s.toString());
        // The change caused by our own setText is only remembered.
        if (this.skipNextChange) {
            this.previousText = s.toString();
            this.skipNextChange = false;
        } else {
            // With digits "89001234567" and an empty previousText, every literal is written and
            // the result is "+7 (900) 123-45-67".
            String pattern = "+# (###) ###-##-##";
            int index = 0;
            char[] maskChars = pattern.toCharArray();
            Intrinsics.checkNotNullExpressionValue(maskChars, "toCharArray(...)");

            for (char maskChar : maskChars) {
                boolean isLiteral = maskChar != '#';
                // Literals are written when the digit count is greater than the previous text's
                // length, or smaller while digits remain; otherwise a literal position takes the
                // next digit like a '#'.
                boolean isLonger = digits.length() > this.previousText.length();
                boolean isShorter = digits.length() < this.previousText.length();
                boolean noDigitsLeft = index >= digits.length();
                if (isLiteral && (isLonger || isShorter && !noDigitsLeft)) {
                    formattedText.append(maskChar);
                } else {
                    if (noDigitsLeft) {
                        // Building stops at the first position after the digits run out that does
                        // not write a literal.
                        break;
                    }

                    // A leading 8 is written as 7.
                    formattedText.append(index == 0 && digits.charAt(index) == '8' ? '7' : digits.charAt(index));
                    ++index;
                }
            }

            // The re-entrant change clears this flag and stores the masked text as previousText.
            this.skipNextChange = true;
            int cursorFromEnd = editText.length() - editText.getSelectionStart();
            editText.setText(formattedText);
            int newSelectionIndex = Math.max(editText.length() - cursorFromEnd, 0);
            editText.setSelection(newSelectionIndex);
        }

    }

    private final void moveCursorToEnd(EditText editText) {
        // Runs after every change, so the cursor ends at the end of the text whatever formatPhone
        // chose.
        editText.setSelection(editText.getText().length());
    }

    private static final Unit handleTextChange(PhoneFormatter formatter, EditText editText, CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(s, "s");
        formatter.formatPhone(editText, s);
        return Unit.INSTANCE;
    }

    private static final Unit handleAfterTextChange(PhoneFormatter formatter, EditText editText, Editable editable) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        formatter.moveCursorToEnd(editText);
        return Unit.INSTANCE;
    }

    /**
     * Has no members; the marker constructor only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
