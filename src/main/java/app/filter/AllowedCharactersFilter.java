package app.filter;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input filter that drops every typed or pasted character not in allowedChars. An empty
 * allowedChars allows everything. With ignoreCase a character passes when either its upper or
 * lower case form is allowed; with allowWhitespace spaces pass too.
 */
public final class AllowedCharactersFilter implements InputFilter {
    private final String allowedChars;
    private final boolean ignoreCase;
    private final boolean allowWhitespace;

    public AllowedCharactersFilter(String allowedChars, boolean ignoreCase, boolean allowWhitespace) {
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.allowedChars = allowedChars;
        this.ignoreCase = ignoreCase;
        this.allowWhitespace = allowWhitespace;
    }

    public /* synthetic */ AllowedCharactersFilter(String allowedChars, boolean ignoreCase, boolean allowWhitespace, int mask, DefaultConstructorMarker marker) {
        this(allowedChars, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? false : allowWhitespace);
    }

    private boolean isAllowed(char c) {
        if (this.allowedChars.isEmpty() || this.allowedChars.indexOf(c) >= 0) {
            return true;
        }
        if (this.allowWhitespace && Character.isWhitespace(c)) {
            return true;
        }
        return this.ignoreCase && (this.allowedChars.indexOf(Character.toUpperCase(c)) >= 0
                || this.allowedChars.indexOf(Character.toLowerCase(c)) >= 0);
    }

    /** Returns null (keep the source as is) when every character passes, else the kept ones. */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean changed = false;
        SpannableStringBuilder kept = new SpannableStringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isAllowed(c)) {
                kept.append(source, i, i + 1);
            } else {
                changed = true;
            }
        }
        return changed ? kept : null;
    }
}
