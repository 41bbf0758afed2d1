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

/**
 * Rewrites the field into the "###-###-### ##" mask, up to 11 digits, on every text change, then
 * moves the cursor to the end. The previousText and skipNextChange fields are per instance, so
 * each field needs its own watcher.
 */
public final class GroupedMaskWatcher {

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

    public static final class GroupedMaskFormatter {
        public GroupedMaskFormatter(DefaultConstructorMarker marker) {
            this();
        }

        private GroupedMaskFormatter() {
        }

        /**
         * Stateless formatting. "12345678901" gives "123-456-789 01", and digits past the eleventh
         * are dropped. "123" gives "123-", because a separator is written before the next slot
         * finds no digit. Empty input gives "".
         */
        public final String format(String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            final String digits = stripNonDigits(s);
            StringBuilder builder = new StringBuilder();

            int index = 0;
            String mask = "###-###-### ##";

            for (int i = 0; i < mask.length(); i++) {
                char currentMaskChar = mask.charAt(i);
                if (currentMaskChar == '#') {
                    if (index >= digits.length()) {
                        break;
                    }
                    builder.append(digits.charAt(index++));
                } else {
                    builder.append(currentMaskChar);
                }
            }
            return builder.toString();
        }

        public final String stripNonDigits(String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Pattern here captures any number (>=0) of non-digital characters
            return new Regex("\\D*").replace(s, "");
        }

        /** The grouped text back to its digits: "123-456-789 01" gives "12345678901". */
        public final String unmask(String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            return stripNonDigits(s);
        }
    }

    public static final int STABILITY = 8;

    public static final GroupedMaskFormatter digitFilter = new GroupedMaskFormatter(null);

    public static final Companion Companion = new Companion();

    /** The mask's helpers as forms call them: unmask takes the grouped text back to its digits. */
    public static final class Companion {
        private Companion() {
        }

        public final String unmask(String text) {
            return digitFilter.stripNonDigits(text);
        }
    }

    private boolean skipNextChange;

    /**
     * Only the pass triggered by our own setText writes this, so it holds the digits last written
     * to the field.
     */
    private String previousText = ConstantsLookup.empty(StringCompanionObject.INSTANCE);

    private void applyMask(EditText editText, CharSequence s) {
        String digits = digitFilter.stripNonDigits(s.toString());
        StringBuilder formatted = new StringBuilder();

        int index = 0;
        String mask = "###-###-### ##";

        if (skipNextChange) {
            // This change comes from our own setText: remember the digits and do nothing else
            previousText = digits;
            skipNextChange = false;
            return;
        }
        // Go through each character in the mask
        for (char currentMaskChar : mask.toCharArray()) {
            // A separator is written when the digit count grew or held, or when it shrank and digits
            // remain after it. Typing "123" after "12" gives "123-". Deleting from "1234" to "123"
            // gives "123", since index equals the digit count at the dash.
            if ((currentMaskChar != '#' && digits.length() >= previousText.length()) ||
                    (currentMaskChar != '#' && digits.length() < previousText.length() && digits.length() != index)) {
                // Keep the mask's separator character
                formatted.append(currentMaskChar);
            } else {
                try {
                    // All other mask characters are replaced with the digital character
                    formatted.append(digits.charAt(index++));
                } catch (IndexOutOfBoundsException e) {
                    break;
                }
            }
        }
        // Prevent infinite recursion
        skipNextChange = true;
        // setText calls the listeners again before it returns, so the flag must be set first.
        editText.setText(formatted);
    }
}
