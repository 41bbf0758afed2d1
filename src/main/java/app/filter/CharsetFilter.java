package app.filter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.InputFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input filter that keeps only the characters of a charset and drops the rest of what is typed
 * or pasted. An empty charset allows everything. With ignoreCase a character passes when its
 * upper or lower case form is in the charset; with upperCase letters are upper-cased before the
 * check and are kept upper-cased.
 */
public final class CharsetFilter implements InputFilter {
    public static final Companion Companion = new Companion(null);
    /** The characters of payment documents: digits, Latin and Cyrillic letters, space and punctuation. */
    public static final String DEFAULT_CHARSET = "0123456789"
            + "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
            + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя"
            + " .,-()/\\\"'№:;!?+=_%&@#*<>[]{}|\n";
    private final String allowedChars;
    private final boolean ignoreCase;
    private final boolean upperCase;

    public CharsetFilter(String allowedChars, boolean ignoreCase, boolean upperCase) {
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.allowedChars = allowedChars;
        this.ignoreCase = ignoreCase;
        this.upperCase = upperCase;
    }

    public final boolean isAllowed(char c) {
        if (this.allowedChars.isEmpty() || this.allowedChars.indexOf(c) >= 0) {
            return true;
        }
        return this.ignoreCase && (this.allowedChars.indexOf(Character.toUpperCase(c)) >= 0
                || this.allowedChars.indexOf(Character.toLowerCase(c)) >= 0);
    }

    /** Returns null (keep the source as is) when nothing changes, else the kept characters. */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean changed = false;
        SpannableStringBuilder kept = new SpannableStringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            char shown = this.upperCase ? Character.toUpperCase(c) : c;
            if (!isAllowed(shown)) {
                changed = true;
            } else if (shown != c) {
                kept.append(shown);
                changed = true;
            } else {
                kept.append(source, i, i + 1);
            }
        }
        return changed ? kept : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The filter for fields without their own restriction: DEFAULT_CHARSET, as typed. */
        public final CharsetFilter create() {
            return new CharsetFilter(DEFAULT_CHARSET, false, false);
        }
    }
}
