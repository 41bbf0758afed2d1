package filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input filter that keeps an input matching a regular expression as a whole: an edit whose result
 * would not match is refused. With ignoreCase the match ignores case; with upperCase what is typed
 * is upper-cased first (and must match upper-cased).
 */
public final class PatternInputFilter implements InputFilter {
    private final Pattern pattern;
    private final boolean upperCase;

    public PatternInputFilter(String pattern, boolean ignoreCase, boolean upperCase) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.pattern = ignoreCase ? Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE) : Pattern.compile(pattern);
        this.upperCase = upperCase;
    }

    public /* synthetic */ PatternInputFilter(String pattern, boolean ignoreCase, boolean upperCase, int mask, DefaultConstructorMarker marker) {
        this(pattern, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? false : upperCase);
    }

    /** null keeps the edit as typed, "" refuses it, an upper-cased copy replaces it. */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String shown = this.upperCase ? typed.toUpperCase(Locale.ROOT) : typed;
        String result = dest.subSequence(0, dstart) + shown + dest.subSequence(dend, dest.length());
        if (!this.pattern.matcher(result).matches()) {
            return "";
        }
        return shown.equals(typed) ? null : shown;
    }
}
