/*
 * Formats a money amount as the user types into an EditFieldView, keeps the integer and decimal
 * digit counts within limits, and shows the currency symbol as a colored suffix. bind hooks four
 * handlers. Before each change, onBeforeChange remembers the last valid text and whether a single
 * no-break space is being removed. On the change, applyFormatted rebuilds the text and falls back
 * to the last valid value when the new text breaks the limits. After it, onAfterChange reports the
 * value, and selection changes keep the cursor before the suffix. isUpdating marks the formatter's
 * own setText so that the change events it raises do nothing.
 */
package app.ui.textinput;

import kotlin.Unit;
import kotlin.Pair;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.binding2.ContextExtensionsKt;
import app.resource.ids.ColorRes;
import app.ui.util.AmountFormatter;

import app.util.ConstantsLookup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CurrencyTextFormatter {
    /**
     * Fixed suffix; when null, getCurrencySymbol asks currencyProvider on every call instead.
     */
    private final String currencySymbol;
    private final Function0<String> currencyProvider;
    private final Function1<? super String, Unit> onValueChanged;
    private final int decimalPlaces;
    private final int maxIntegerDigits;
    /**
     * True when the coming edit replaces exactly one character and that character is a no-break
     * space; buildFormattedText reads it.
     */
    private boolean isDeletingSpace;
    private boolean isUpdating;
    /**
     * Last text that passed isValidAmount; null until one is seen, and used as the fallback for
     * input that breaks the limits.
     */
    private String lastValidValue;

    public CurrencyTextFormatter(int decimalPlaces, int maxTotalDigits,
                                 String currencySymbol,
                                 Function0<String> currencyProvider,
                                 Function1<? super String, Unit> afterTextChanged) {
        Intrinsics.checkNotNullParameter(currencyProvider, "currencyProvider");
        Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
        this.currencySymbol = currencySymbol;
        this.currencyProvider = currencyProvider;
        this.onValueChanged = afterTextChanged;
        this.decimalPlaces = decimalPlaces;
        // One digit position goes to the decimal point: with maxTotalDigits 10 and decimalPlaces
        // 2, up to 7 integer digits are allowed.
        this.maxIntegerDigits = maxTotalDigits - decimalPlaces - 1;
    }

    public CurrencyTextFormatter(int decimalPlaces,
                                 int maxTotalDigits,
                                 String currencySymbol,
                                 Function0<String> currencyProvider,
                                 Function1<? super String, Unit> afterTextChanged,
                                 int defaultMarker,
                                 DefaultConstructorMarker markerInstance) {
        // Bits 4, 8 and 16 of defaultMarker select defaults: a null symbol, a provider returning a
        // single space, and a callback that does nothing.
        this(decimalPlaces, maxTotalDigits, (defaultMarker & 4) != 0 ? null : currencySymbol, (defaultMarker & 8) != 0 ? (() -> defaultSeparator()) : currencyProvider, (defaultMarker & 16) != 0 ? (value -> noopCallback(value)) : afterTextChanged);
    }

    private final String getCurrencySymbol() {
        String symbol = this.currencySymbol;
        return symbol != null ? symbol : this.currencyProvider.invoke();
    }

    private static final String defaultSeparator() {
        return " ";
    }

    private static final Unit noopCallback(String it) {
        return Unit.INSTANCE;
    }

    /**
     * The flags and lastValidValue are shared by all handlers of this instance, so binding one
     * instance to two fields would mix their state.
     */
    public final void bind(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        editFieldView.addOnTextChangedListener((editText, s, start, before, count) -> applyTextChange(this, editText, s, (int)start, (int)before, (int)count));
        editFieldView.addAfterTextChangedListener((editText, editable) -> handleAfterChange(this, editText, editable));
        editFieldView.addBeforeTextChangedListener((editText, s, start, count, after) -> handleBeforeChange(this, editText, s, (int)start, (int)count, (int)after));
        editFieldView.setSelectionChangedListener((editText, selStart, selEnd) -> handleSelectionChange(this, editText, (int)selStart, (int)selEnd));
    }

    private static final Unit applyTextChange(CurrencyTextFormatter formatter, EditText editText, CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(s, "s");
        formatter.applyFormatted(editText, s, start, count);
        return Unit.INSTANCE;
    }

    private static final Unit handleAfterChange(CurrencyTextFormatter formatter, EditText text, Editable s) {
        Intrinsics.checkNotNullParameter(text, "<unused var>");
        Intrinsics.checkNotNullParameter(s, "s");
        formatter.onAfterChange(s);
        return Unit.INSTANCE;
    }

    private static final Unit handleBeforeChange(CurrencyTextFormatter formatter, EditText text, CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(text, "<unused var>");
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        formatter.onBeforeChange(charSequence, start, count);
        return Unit.INSTANCE;
    }

    private static final Unit handleSelectionChange(CurrencyTextFormatter formatter, EditText editText, int selStart, int selEnd) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        formatter.adjustSelection(editText, selStart);
        return Unit.INSTANCE;
    }

    private final void applyFormatted(EditText editText, CharSequence s, int start, int count) {
        if (this.isUpdating) {
            return;
        } else if (StringsKt.isBlank(s)) {
            return;
        }

        CharSequence text = this.buildFormattedText(editText, s, start, count);
        // Nothing is written when formatting changes nothing, which leaves the cursor where the
        // user put it.
        if (Intrinsics.areEqual(s.toString(), text.toString())) {
            return;
        }

        // Set before setText so the change events it raises return at once here and in
        // onBeforeChange.
        this.isUpdating = true;
        // The cursor keeps its distance from the end: with 8 characters and the cursor at 5 it is
        // 3 from the end, so a new 10-character text gets the cursor at 7.
        int cursorFromEnd = editText.length() - editText.getSelectionStart();
        editText.setText(text);
        int newSelectionIndex = Math.max(editText.length() - cursorFromEnd, 0);
        editText.setSelection(newSelectionIndex);
        this.isUpdating = false;
    }

    private final CharSequence buildFormattedText(EditText editText, CharSequence s, int start, int count) {
        StringBuilder text = new StringBuilder();
        // A lone decimal point becomes "0."
        if (s.length() == 1 && count == 1 && isDecimalPoint(s, start)) {
            text.append('0');
        }

        // When a group separator was deleted, the character before it is removed as well.
        if (this.isDeletingSpace) {
            // start is where the edit happened in the new text, so start - 1 is the character just
            // before the removed space.
            text.append(s.subSequence(0, start - 1));
            text.append(s.subSequence(start, s.length()));
        } else {
            text.append(s);
        }

        String raw = text.toString();
        Intrinsics.checkNotNullExpressionValue(raw, "toString(...)");

        CharSequence formatted;
        if (StringsKt.isBlank(raw)) {
            formatted = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        } else if (this.isValidAmount(raw)) {
            formatted = formatForDisplay(editText, raw);
        } else {
            // Input that breaks the limits is replaced by the last valid value, or by empty text
            // if none was recorded, so the extra character is dropped.
            String lastValue = this.lastValidValue;
            if (lastValue == null) {
                lastValue = "";
            }

            formatted = formatForDisplay(editText, lastValue);
        }

        return formatted;
    }

    private final Spannable formatForDisplay(EditText editText, String amount) {
        // Cleaning matches isValidAmount: the symbol suffix is cut off and every space and
        // no-break space is removed before AmountFormatter builds the display text with the symbol
        // in currencyColor.
        CharSequence withoutSymbol = StringsKt.removeSuffix(amount, this.getCurrencySymbol());
        StringBuilder builder = new StringBuilder();
        int length = withoutSymbol.length();
        for (int i = 0; i < length; i++) {
            char c = withoutSymbol.charAt(i);
            if (c != ' ' && c != '\u00a0') {
                builder.append(c);
            }
        }

        String cleaned = builder.toString();
        Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int currencyColor = ContextExtensionsKt.getColorCompat(context, ColorRes.currencyColor);
        // Blank remaining text gives an empty SpannableStringBuilder without calling
        // AmountFormatter.
        return StringsKt.isBlank(cleaned) ? new SpannableStringBuilder(ConstantsLookup.empty(StringCompanionObject.INSTANCE)) : AmountFormatter.INSTANCE.formatWithCurrency(cleaned, this.getCurrencySymbol(), currencyColor);
    }

    private final boolean isValidAmount(String amount) {
        CharSequence withoutSymbol = StringsKt.removeSuffix(amount, this.getCurrencySymbol());
        StringBuilder builder = new StringBuilder();
        int length = withoutSymbol.length();
        for (int i = 0; i < length; i++) {
            char c = withoutSymbol.charAt(i);
            if (c != ' ' && c != '\u00a0') {
                builder.append(c);
            }
        }

        String cleaned = builder.toString();
        Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
        // Only lengths are checked, not the characters: with decimalPlaces 2, "1 234.5" cleans to
        // "1234.5" and gives (4, 1), which is valid when maxIntegerDigits is at least 4.
        Pair<Integer, Integer> parts = this.splitParts(cleaned);
        int integerPart = ((Number) parts.getFirst()).intValue();
        int decimalPart = ((Number) parts.getSecond()).intValue();
        return integerPart <= this.maxIntegerDigits && decimalPart <= this.decimalPlaces;
    }

    // Keeps the cursor in front of the currency suffix.
    private final void adjustSelection(EditText editText, int selStart) {
        CharSequence currentText = editText.getText();
        if (currentText != null) {
            int textLen = currentText.length();
            // The symbol and one more character at the end are out of reach: with a one-character
            // symbol and 6 characters of text, the cursor may go up to index 4.
            int maxCursorPos = textLen - (this.getCurrencySymbol().length() + 1);
            if (textLen >= 0 && selStart > maxCursorPos) {
                if (maxCursorPos >= 0) {
                    editText.setSelection(maxCursorPos, maxCursorPos);
                } else {
                    // Text shorter than the symbol plus one puts the cursor at 0.
                    editText.setSelection(0, 0);
                }
            }
        }

    }

    private final boolean isDecimalPoint(CharSequence s, int index) {
        return '.' == s.charAt(index);
    }

    private final boolean isNbspAt(CharSequence s, int index) {
        return '\u00a0' == s.charAt(index);
    }

    private final void onBeforeChange(CharSequence charSequence, int start, int count) {
        if (this.isUpdating) {
            return;
        }

        // count is the number of characters about to be replaced, so this catches a single
        // no-break space being deleted or overwritten.
        this.isDeletingSpace = charSequence.length() > 0 && count == 1 && this.isNbspAt(charSequence, start);
        String string = charSequence.toString();
        // The text before the edit becomes the fallback only if it passes the limits; otherwise
        // the earlier fallback stays.
        String value = this.isValidAmount(string) ? string : this.lastValidValue;
        this.lastValidValue = value;
    }

    private final void onAfterChange(Editable s) {
        // The callback gets the current text, with its formatting, when it is valid; otherwise it
        // gets the last valid text, which can still be null.
        String value = this.isValidAmount(String.valueOf(s)) ? String.valueOf(s) : this.lastValidValue;
        this.onValueChanged.invoke(value);
    }

    private final Pair<Integer, Integer> splitParts(String value) {
        // Splits at the first '.' only, and a comma counts as an integer character: "12.345" gives
        // (2, 3) and "123" gives (3, 0).
        int separatorIndex = StringsKt.indexOf(value, '.', 0, false);
        int integerPart = separatorIndex != -1 ? separatorIndex : value.length();
        int decimalPart = separatorIndex != -1 ? value.length() - separatorIndex - 1 : 0;
        return new Pair<>(integerPart, decimalPart);
    }
}
