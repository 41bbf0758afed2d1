/*
 * Lists the kinds of account restriction, each holding three string resource ids: its header
 * title, the label of its amount row and the label of who imposed it. The Companion turns a kind
 * into row labels inside composition. Three of its lookups depend on the kind; the rest give the
 * same text for both kinds.
 */
package app.restrictions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind of a restriction on an account, by the server's type code: an arrest of funds or a suspension of
 * operations. Each kind names its header and the labels of its rows; the Companion reads them in compose.
 */
public enum RestrictionType {
    ARREST(R.string.restriction_arrest, R.string.restriction_arrest_amount_label, R.string.restriction_arrest_authority_label),
    /**
     * SUSPENSION uses the shared amount label while ARREST has its own; each kind has its own
     * authority label.
     */
    SUSPENSION(R.string.restriction_suspension, R.string.restriction_amount_label, R.string.restriction_suspension_authority_label);

    /**
     * The single Companion instance is the only way to reach the label lookups, since its
     * constructor is private.
     */
    public static final Companion Companion = new Companion();

    private final int headerRes;
    private final int amountRes;
    private final int originRes;

    RestrictionType(int headerRes, int amountRes, int originRes) {
        this.headerRes = headerRes;
        this.amountRes = amountRes;
        this.originRes = originRes;
    }

    public final int getHeaderRes() {
        return this.headerRes;
    }

    /** The labels of a restriction's rows by its kind (composable reads of the string resources). */
    public static final class Companion {
        private Companion() {
        }

        private static String label(int id, Composer composer) {
            // Reads the string through the composable stringResource, so every label getter must
            // run inside composition with the composer it is given.
            return StringResources_androidKt.stringResource(id, composer, 0);
        }

        public final String getHeaderLabel(RestrictionType type, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(type, "type");
            return label(type.headerRes, composer);
        }

        /**
         * The title label is restriction_reason_label for either kind, matching the reason that a
         * row shows as its value.
         */
        public final String getTitleLabel(RestrictionType type, Composer composer, int changed) {
            return label(R.string.restriction_reason_label, composer);
        }

        public final String getAmountLabel(RestrictionType type, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(type, "type");
            return label(type.amountRes, composer);
        }

        public final String getCurrencyLabel(RestrictionType type, Composer composer, int changed) {
            return label(R.string.restriction_currency_label, composer);
        }

        public final String getDueDateLabel(RestrictionType type, Composer composer, int changed) {
            return label(R.string.restriction_period_label, composer);
        }

        /**
         * The origin label varies by kind and heads the row that holds the issuing authority.
         */
        public final String getOriginLabel(RestrictionType type, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(type, "type");
            return label(type.originRes, composer);
        }

        public final String getStatusLabel(RestrictionType type, Composer composer, int changed) {
            return label(R.string.restriction_sender_label, composer);
        }

        public final String getDetailsLabel(RestrictionType type, Composer composer, int changed) {
            return label(R.string.restriction_resolution_label, composer);
        }
    }
}
