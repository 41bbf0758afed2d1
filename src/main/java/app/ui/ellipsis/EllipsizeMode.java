/*
 * Enum pairing each ellipsize mode with a numeric code and the matching TextUtils.TruncateAt;
 * CodeLookup.fromCode maps a code back to its mode.
 */
package app.ui.ellipsis;

import android.text.TextUtils;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum EllipsizeMode {
    /**
     * Codes run from 1 to 4 and are distinct, so fromCode finds at most one match.
     */
    START(1, TextUtils.TruncateAt.START),
    MIDDLE(2, TextUtils.TruncateAt.MIDDLE),
    END(3, TextUtils.TruncateAt.END),
    MARQUEE(4, TextUtils.TruncateAt.MARQUEE);
    /**
     * Built once from values() and returned by getEntries().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CodeLookup Companion = new CodeLookup(null);
    private final int code;
    private final TextUtils.TruncateAt value;

    EllipsizeMode(int i, TextUtils.TruncateAt truncateAt) {
        this.code = i;
        this.value = truncateAt;
    }

    public static EnumEntries<EllipsizeMode> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final TextUtils.TruncateAt getValue() {
        return this.value;
    }

    public static final class CodeLookup {
        public CodeLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CodeLookup() {
        }

        // Returns null when no mode has the given code.
        public final EllipsizeMode fromCode(int i) {
            // Does a linear scan over values(), which returns a fresh array on each call. For
            // example, fromCode(3) stops at END on the third step, while fromCode(0) passes the
            // end and yields null.
            EllipsizeMode ellipsizeMode;
            EllipsizeMode[] values = EllipsizeMode.values();
            int length = values.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    ellipsizeMode = null;
                    break;
                }
                ellipsizeMode = values[i2];
                if (ellipsizeMode.getCode() == i) {
                    break;
                }
                i2++;
            }
            return ellipsizeMode;
        }
    }
}
