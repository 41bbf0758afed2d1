/*
 * Reformats the text of an attached EditFieldView into the pattern ###-### as the user types. The
 * on-text-changed listener strips the text to digits, rebuilds it in applyMask and writes it back
 * with setText; the after-text-changed listener then puts the cursor at the end. skipNextChange
 * and previousText carry state between calls, so a watcher serves one field: the flag marks the
 * next change as the watcher's own write, and previousText keeps the digits written, so shrinking
 * input can be told from growing input.
 */
package ui.phonemask;

import kotlin.Unit;

import app.util.ConstantsLookup;

import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.Regex;

public final class DashedCodeMaskWatcher {

    private final Unit onAfterTextChanged(EditText editText, Editable editable) {
        moveCursorToEnd(editText);
        return Unit.INSTANCE;
    }

    private final Unit onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
        applyMask(editText, s);
        return Unit.INSTANCE;
    }

    public final void attach(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");

        editFieldView.addOnTextChangedListener(this::onTextChanged);
        editFieldView.addAfterTextChangedListener(this::onAfterTextChanged);
    }

    private void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static final class CodeDigitFilter {
        public CodeDigitFilter(DefaultConstructorMarker marker) {
            this();
        }

        private CodeDigitFilter() {
        }

        private String stripNonDigits(String source) {
            // Pattern here captures any number (>=0) of non-digital characters
            return new Regex("\\D*").replace(source, "");
        }
    }

    public static final int STABILITY = 8;

    public static final CodeDigitFilter digitFilter = new CodeDigitFilter(null);

    /**
     * Set just before the watcher's own setText and cleared by the next call, which then only
     * records digits.
     */
    private boolean skipNextChange;

    private String previousText = ConstantsLookup.empty(StringCompanionObject.INSTANCE);

    private void applyMask(EditText editText, CharSequence s) {
        String digits = digitFilter.stripNonDigits(s.toString());
        StringBuilder formatted = new StringBuilder();
        String mask = "###-###";

        int index = 0;
        if (skipNextChange) {
            // This change comes from our own setText: remember the digits and do nothing else
            previousText = digits;
            skipNextChange = false;
            return;
        }
        // Go through each character in the mask
        for (char currentMaskChar : mask.toCharArray()) {
            // Typing "123" after "12" writes the dash, since 3 >= 2, giving "123-". Deleting from
            // "1234" to "123" fails both clauses at the dash, because index is 3 and equals the
            // digit count, so the else branch runs out of digits and the result is "123".
            if ((currentMaskChar != '#' && digits.length() >= previousText.length()) ||
                    (currentMaskChar != '#' && digits.length() != index)) {
                // Keep the mask's separator character
                formatted.append(currentMaskChar);
            } else {
                try {
                    // All other mask characters are replaced with the digital character
                    formatted.append(digits.charAt(index++));
                } catch (IndexOutOfBoundsException e) {
                    // Running out of digits ends the text here; digits past the sixth are dropped
                    // because the loop covers only the seven mask characters.
                    break;
                }
            }
        }
        // Prevent infinite recursion
        skipNextChange = true;
        // The flag is set first because this write raises the change that the next applyMask call
        // has to skip.
        editText.setText(formatted);
    }
}
