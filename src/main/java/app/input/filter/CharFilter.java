package app.input.filter;

import android.text.InputFilter;
import android.text.Spanned;

import app.filter.CharsetFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input filter that keeps only the characters in allowedChars (an empty allowedChars allows
 * everything); ignoreCase and upperCase work as in CharsetFilter, which does the filtering.
 */
public final class CharFilter implements InputFilter {
    private final CharsetFilter charsetFilter;

    public CharFilter(String allowedChars, boolean ignoreCase, boolean upperCase) {
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.charsetFilter = new CharsetFilter(allowedChars, ignoreCase, upperCase);
    }

    public /* synthetic */ CharFilter(String allowedChars, boolean ignoreCase, boolean upperCase, int mask, DefaultConstructorMarker marker) {
        this(allowedChars, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? false : upperCase);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return this.charsetFilter.filter(source, start, end, dest, dstart, dend);
    }
}
