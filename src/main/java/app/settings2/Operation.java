package app.settings2;

import android.content.Context;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unit of a credit term (the TERM_UNIT field of credit documents): day, month or year, with
 * the code the document holds (the constant's name) and the name shown for it.
 */
public enum Operation {
    DAY("DAY", R.string.term_unit_day),
    MONTH("MONTH", R.string.term_unit_month),
    YEAR("YEAR", R.string.term_unit_year);

    public static final Companion Companion = new Companion(null);
    private final String code;
    private final int nameResId;

    Operation(String code, int nameResId) {
        this.code = code;
        this.nameResId = nameResId;
    }

    /** The code the document's TERM_UNIT field holds. */
    public final String getCode() {
        return this.code;
    }

    /** The string resource of the unit's shown name. */
    public final int getNameResId() {
        return this.nameResId;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The unit with this TERM_UNIT code; null for an unknown code. */
        public final Operation fromCode(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            for (Operation unit : Operation.values()) {
                if (unit.code.equals(code)) {
                    return unit;
                }
            }
            return null;
        }

        /** The unit whose shown name (in the context's language) is this text; null when none is. */
        public final Operation findByName(Context context, String name) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(name, "name");
            for (Operation unit : Operation.values()) {
                if (Intrinsics.areEqual(context.getString(unit.nameResId), name)) {
                    return unit;
                }
            }
            return null;
        }
    }
}
