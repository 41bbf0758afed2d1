package app.settings2;

import android.content.Context;

import app.resource.ids.ResourceIds2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * How often tax is paid: monthly or quarterly; with the server's code and a string resource describing it.
 */
public enum TaxPeriodType {
    MONTHLY("MONTHLY", ResourceIds2.tax_period_monthly),
    QUARTERLY("QUARTERLY", ResourceIds2.tax_period_quarterly);

    public static final Companion Companion = new Companion(null);
    private final String value;
    private final int descriptionResId;

    TaxPeriodType(String value, int descriptionResId) {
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

    /** The period's name text (its description) under the name the tax settings screen uses. */
    public final int getPeriodResId() {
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
        public final TaxPeriodType fromDescription(Context context, String text) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (TaxPeriodType it : TaxPeriodType.values()) {
                if (Intrinsics.areEqual(context.getString(it.descriptionResId), text)) {
                    return it;
                }
            }
            return null;
        }
    }
}
