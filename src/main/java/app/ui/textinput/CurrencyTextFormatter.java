package app.ui.textinput;

import Xt.C_2;
import Xt.q;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.binding2.ContextExtensionsKt;
import app.resource.ids.ColorRes;
import app.ui.util.AmountFormatter;

import extensions.ConstantsLookup;

import ju.a_2;
import ju.l_2;

import ku.M_2;
import ku.h_2;
import ku.p_2;

import tu.m_2;

/**
 * Formats an amount with a currency symbol while typing and remembers the last valid value. Input
 * that breaks the length limits is replaced by that value.
 */
public final class CurrencyTextFormatter {
    private final String currencySymbol;
    private final a_2<String> currencyProvider;
    private final l_2<? super String, C_2> onValueChanged;
    private final int decimalPlaces;
    private final int maxIntegerDigits;
    private boolean isDeletingSpace;
    private boolean isUpdating;
    private String lastValidValue;

    public CurrencyTextFormatter(int decimalPlaces, int maxTotalDigits,
                                 String currencySymbol,
                                 a_2<String> currencyProvider,
                                 l_2<? super String, C_2> afterTextChanged) {
        p_2.f(currencyProvider, "currencyProvider");
        p_2.f(afterTextChanged, "afterTextChanged");
        this.currencySymbol = currencySymbol;
        this.currencyProvider = currencyProvider;
        this.onValueChanged = afterTextChanged;
        this.decimalPlaces = decimalPlaces;
        // One position of the total goes to the decimal separator. Example: 15 total with 2
        // decimals leaves 12 integer digits. There is no separate case for 0 decimals, so 0
        // decimals leaves total - 1.
        this.maxIntegerDigits = maxTotalDigits - decimalPlaces - 1;
    }

    public CurrencyTextFormatter(int decimalPlaces,
                                 int maxTotalDigits,
                                 String currencySymbol,
                                 a_2<String> currencyProvider,
                                 l_2<? super String, C_2> afterTextChanged,
                                 int defaultMarker,
                                 h_2 markerInstance) {
        // Default-argument constructor. Bit 4 drops the symbol so the provider is used, bit 8
        // swaps the provider for one returning " ", and bit 16 swaps the callback for a no-op.
        this(decimalPlaces, maxTotalDigits, (defaultMarker & 4) != 0 ? null : currencySymbol, (defaultMarker & 8) != 0 ? (() -> defaultSeparator()) : currencyProvider, (defaultMarker & 16) != 0 ? (value -> noopCallback(value)) : afterTextChanged);
    }

    private final String getCurrencySymbol() {
        String symbol = this.currencySymbol;
        // An explicit symbol wins; otherwise the provider is asked again on every call.
        return symbol != null ? symbol : this.currencyProvider.invoke();
    }

    private static final String defaultSeparator() {
        return " ";
    }

    private static final C_2 noopCallback(String it) {
        return C_2.a;
    }

    /**
     * All four listeners share the isUpdating flag. onBeforeChange must run before applyFormatted
     * for the same edit, because it sets isDeletingSpace and lastValidValue.
     */
    public final void bind(EditFieldView editFieldView) {
        p_2.f(editFieldView, "editFieldView");
        editFieldView.addOnTextChangedListener((editText, s, start, before, count) -> applyTextChange(this, editText, s, (int)start, (int)before, (int)count));
        editFieldView.addAfterTextChangedListener((editText, editable) -> handleAfterChange(this, editText, editable));
        editFieldView.addBeforeTextChangedListener((editText, s, start, count, after) -> handleBeforeChange(this, editText, s, (int)start, (int)count, (int)after));
        editFieldView.setSelectionChangedListener((editText, selStart, selEnd) -> handleSelectionChange(this, editText, (int)selStart, (int)selEnd));
    }

    private static final C_2 applyTextChange(CurrencyTextFormatter formatter, EditText editText, CharSequence s, int start, int before, int count) {
        p_2.f(editText, "editText");
        p_2.f(s, "s");
        formatter.applyFormatted(editText, s, start, count);
        return C_2.a;
    }

    private static final C_2 handleAfterChange(CurrencyTextFormatter formatter, EditText text, Editable s) {
        p_2.f(text, "<unused var>");
        p_2.f(s, "s");
        formatter.onAfterChange(s);
        return C_2.a;
    }

    private static final C_2 handleBeforeChange(CurrencyTextFormatter formatter, EditText text, CharSequence charSequence, int start, int count, int after) {
        p_2.f(text, "<unused var>");
        p_2.f(charSequence, "charSequence");
        formatter.onBeforeChange(charSequence, start, count);
        return C_2.a;
    }

    private static final C_2 handleSelectionChange(CurrencyTextFormatter formatter, EditText editText, int selStart, int selEnd) {
        p_2.f(editText, "editText");
        formatter.adjustSelection(editText, selStart);
        return C_2.a;
    }

    private final void applyFormatted(EditText editText, CharSequence s, int start, int count) {
        // Skips the nested call caused by setText below.
        if (this.isUpdating) {
            return;
        } else if (m_2.W(s)) {
            return;
        }

        CharSequence text = this.buildFormattedText(editText, s, start, count);
        // Leaves the field alone when nothing changes, which avoids an extra setText and a cursor
        // jump.
        if (p_2.a(s.toString(), text.toString())) {
            return;
        }

        this.isUpdating = true;
        // The cursor keeps its distance from the end, so added grouping spaces do not move it off
        // the digit just typed.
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
            // isDeletingSpace was set for this same edit, so start is the position of the removed
            // separator.
            text.append(s.subSequence(0, start - 1));
            text.append(s.subSequence(start, s.length()));
        } else {
            text.append(s);
        }

        String raw = text.toString();
        p_2.e(raw, "toString(...)");

        CharSequence formatted;
        if (m_2.W(raw)) {
            formatted = ConstantsLookup.empty(M_2.a);
        } else if (this.isValidAmount(raw)) {
            formatted = formatForDisplay(editText, raw);
        } else {
            // Before any valid value has been seen, invalid input formats as empty.
            String lastValue = this.lastValidValue;
            if (lastValue == null) {
                lastValue = "";
            }

            formatted = formatForDisplay(editText, lastValue);
        }

        return formatted;
    }

    private final Spannable formatForDisplay(EditText editText, String amount) {
        // Spaces and non-breaking spaces left by earlier formatting are removed first, so only the
        // raw amount is formatted again.
        CharSequence withoutSymbol = m_2.o0(amount, this.getCurrencySymbol());
        StringBuilder builder = new StringBuilder();
        int length = withoutSymbol.length();
        for (int i = 0; i < length; i++) {
            char c = withoutSymbol.charAt(i);
            if (c != ' ' && c != '\u00a0') {
                builder.append(c);
            }
        }

        String cleaned = builder.toString();
        p_2.e(cleaned, "toString(...)");
        Context context = editText.getContext();
        p_2.e(context, "getContext(...)");
        int currencyColor = ContextExtensionsKt.getColorCompat(context, ColorRes.currencyColor);
        return m_2.W(cleaned) ? new SpannableStringBuilder(ConstantsLookup.empty(M_2.a)) : AmountFormatter.INSTANCE.formatWithCurrency(cleaned, this.getCurrencySymbol(), currencyColor);
    }

    private final boolean isValidAmount(String amount) {
        CharSequence withoutSymbol = m_2.o0(amount, this.getCurrencySymbol());
        StringBuilder builder = new StringBuilder();
        int length = withoutSymbol.length();
        for (int i = 0; i < length; i++) {
            char c = withoutSymbol.charAt(i);
            if (c != ' ' && c != '\u00a0') {
                builder.append(c);
            }
        }

        String cleaned = builder.toString();
        p_2.e(cleaned, "toString(...)");
        // Counts are taken after removing the symbol and spaces. Example: "1 234.56" is counted as
        // "1234.56", giving (4, 2).
        q<Integer, Integer> parts = this.splitParts(cleaned);
        int integerPart = ((Number) parts.c()).intValue();
        int decimalPart = ((Number) parts.d()).intValue();
        return integerPart <= this.maxIntegerDigits && decimalPart <= this.decimalPlaces;
    }

    // Keeps the cursor in front of the currency suffix.
    private final void adjustSelection(EditText editText, int selStart) {
        CharSequence currentText = editText.getText();
        if (currentText != null) {
            int textLen = currentText.length();
            // Reserves the symbol plus one separating character at the end. Example: text length 6
            // and a one-character symbol put the furthest cursor position at 4.
            int maxCursorPos = textLen - (this.getCurrencySymbol().length() + 1);
            if (textLen >= 0 && selStart > maxCursorPos) {
                if (maxCursorPos >= 0) {
                    editText.setSelection(maxCursorPos, maxCursorPos);
                } else {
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

        // A deleted group separator is a single-character removal of a non-breaking space.
        this.isDeletingSpace = charSequence.length() > 0 && count == 1 && this.isNbspAt(charSequence, start);
        String string = charSequence.toString();
        // Records the text as it was before the edit, if valid, so buildFormattedText can restore
        // it when the edit breaks the limits.
        String value = this.isValidAmount(string) ? string : this.lastValidValue;
        this.lastValidValue = value;
    }

    private final void onAfterChange(Editable s) {
        // Reports the current text if valid, otherwise the last valid one, which is null before
        // any valid value.
        String value = this.isValidAmount(String.valueOf(s)) ? String.valueOf(s) : this.lastValidValue;
        this.onValueChanged.invoke(value);
    }

    /**
     * Unlike isValidAmount, this does not strip spaces; callers pass cleaned text.
     */
    private final q<Integer, Integer> splitParts(String value) {
        int separatorIndex = m_2.T(value, '.', 0, false, 6, null);
        int integerPart = separatorIndex != -1 ? separatorIndex : value.length();
        int decimalPart = separatorIndex != -1 ? value.length() - separatorIndex - 1 : 0;
        return new q<>(integerPart, decimalPart);
    }
}
