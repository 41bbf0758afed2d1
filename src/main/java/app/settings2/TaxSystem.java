package app.settings2;

import android.content.Context;

import app.resource.ids.ResourceIds2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Taxation system of the client's company (general, simplified or patent), with the code the server uses and a string resource describing it.
 */
public enum TaxSystem {
    OSN("OSN", ResourceIds2.tax_system_osn),
    USN("USN", ResourceIds2.tax_system_usn),
    PSN("PSN", ResourceIds2.tax_system_psn);

    public static final Companion Companion = new Companion(null);
    private final String value;
    private final int descriptionResId;

    TaxSystem(String value, int descriptionResId) {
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The value whose localized description equals text, or null when none does.
         */
        public final TaxSystem fromDescription(Context context, String text) {
            Intrinsics.checkNotNullParameter(context, "context");
            for (TaxSystem it : TaxSystem.values()) {
                if (Intrinsics.areEqual(context.getString(it.descriptionResId), text)) {
                    return it;
                }
            }
            return null;
        }
    }
}
