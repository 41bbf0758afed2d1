package app.filter;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input filter for digit fields: drops every typed or pasted character not in allowedChars
 * (callers pass the digits and the separators they allow). ignoreCase and upperCase work as in CharsetFilter, which does
 * the filtering.
 */
public final class DigitsFilter implements InputFilter {
    private final CharsetFilter charsetFilter;

    public DigitsFilter(String allowedChars, boolean ignoreCase, boolean upperCase) {
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.charsetFilter = new CharsetFilter(allowedChars, ignoreCase, upperCase);
    }

    public /* synthetic */ DigitsFilter(String allowedChars, boolean ignoreCase, boolean upperCase, int mask, DefaultConstructorMarker marker) {
        this(allowedChars, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? false : upperCase);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return this.charsetFilter.filter(source, start, end, dest, dstart, dend);
    }
}
