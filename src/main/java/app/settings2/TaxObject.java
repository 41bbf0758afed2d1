package app.settings2;

import android.content.Context;

import app.resource.ids.ResourceIds2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the simplified taxation system taxes: income, or income less expenses; with the server's code and a string resource describing it.
 */
public enum TaxObject {
    INCOME("INCOME", ResourceIds2.tax_object_income),
    INCOME_LESS_EXPENSE("INCOME_LESS_EXPENSE", ResourceIds2.tax_object_income_less_expense);

    public static final Companion Companion = new Companion(null);
    private final String value;
    private final int descriptionResId;

    TaxObject(String value, int descriptionResId) {
        this.value = value;
        this.descriptionResId = descriptionResId;
    }

    /**
     * The code the server uses for this value (the constant's name).
     */
    public final String getValue() {
        return this.value;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    /** The tax object's name text (its description) under the name the tax settings screen uses. */
    public final int getObjectNameResId() {
        return this.descriptionResId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The value whose localized description equals text, or null when none does.
         */
        public final TaxObject fromDescription(Context context, String text) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (TaxObject it : TaxObject.values()) {
                if (Intrinsics.areEqual(context.getString(it.descriptionResId), text)) {
                    return it;
                }
            }
            return null;
        }
    }
}
