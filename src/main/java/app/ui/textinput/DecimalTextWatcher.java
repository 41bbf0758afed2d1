/*
 * Restricts a TextInputEditText to a decimal number with bounded integer and fractional lengths.
 * On every change, onTextChanged keeps the new text if isValidInput accepts it, otherwise writes
 * back the last accepted text, and restores the cursor relative to the end. afterTextChanged then
 * reports the accepted text with ',' turned into '.'. isUpdating stops the watcher's own setText
 * from running this logic again.
 */
package app.ui.textinput;

import kotlin.Unit;
import kotlin.Pair;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@Deprecated
public final class DecimalTextWatcher implements TextWatcher {
    private final int decimalPlaces;
    private final TextInputEditText editText;
    /**
     * Starts as a callback that ignores its value.
     */
    private Function1<? super String, Unit> onValueChanged;
    private boolean isUpdating;
    /**
     * Last accepted text; starts empty.
     */
    private String lastValidText;
    private final int maxLength;

    public DecimalTextWatcher(int maxLength, int decimalPlaces, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.maxLength = maxLength;
        this.decimalPlaces = decimalPlaces;
        this.editText = editText;
        this.onValueChanged = value -> emptyCallback(value);
        this.lastValidText = "";
    }

    private static final Unit emptyCallback(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private final boolean isValidInput(String text) {
        Pair<Integer, Integer> rawParts = this.measureParts(text);
        int integerLen = ((Number) rawParts.component1()).intValue();
        int decimalLen = ((Number) rawParts.component2()).intValue();
        // One position of the maximum length is taken by the decimal separator.
        int effectiveIntegerDigits = this.decimalPlaces == 0 ? this.maxLength : this.maxLength - this.decimalPlaces - 1;
        // With maxLength 10 and decimalPlaces 2, up to 7 integer and 2 decimal characters pass;
        // with decimalPlaces 0 all 10 go to the integer part.
        return integerLen <= effectiveIntegerDigits && decimalLen <= this.decimalPlaces;
    }

    /**
     * Splits at the first '.' or ','; without one, every character counts as integer and the decimal
     * length is 0. Example: "123.45" gives (3, 2).
     */
    private final Pair<Integer, Integer> measureParts(String text) {
        // Only plain spaces are removed before counting.
        String normalized = StringsKt.replace(text, " ", "", false);
        int separatorIndex = StringsKt.indexOfAny(normalized, new char[]{'.', ','}, 0, false);
        int integerLen = separatorIndex != -1 ? separatorIndex : normalized.length();
        int decimalLen = separatorIndex != -1 ? normalized.length() - separatorIndex - 1 : 0;
        return new Pair<>(integerLen, decimalLen);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.isUpdating) {
            return;
        }

        this.isUpdating = true;
        String input = String.valueOf(s);
        if (this.isValidInput(input)) {
            this.lastValidText = String.valueOf(s);
        }

        int cursorFromEnd = this.editText.length() - this.editText.getSelectionStart();
        // The text is rewritten even when it is valid; the change events from this setText are
        // ignored through isUpdating.
        this.editText.setText(this.lastValidText);
        int newSelectionIndex = Math.max(this.editText.length() - cursorFromEnd, 0);
        this.editText.setSelection(newSelectionIndex);
        this.isUpdating = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.isValidInput(this.lastValidText)) {
            // Text is reported only when it passes the limits.
            this.onValueChanged.invoke(StringsKt.replace(this.lastValidText, ',', '.', false));
        }

    }
}
