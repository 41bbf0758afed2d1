/*
 * Maps a risk code string to a risk level and the reference field name paired with it;
 * Companion.fromValue does the lookup.
 */
package app.profile;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum KycRisk {
    HIGH("2", "high_kyc_risks_text"),
    MEDIUM("1", "medium_kyc_risks_text"),
    UNKNOWN("UNKNOWN", "UNKNOWN");


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final KycRiskLookup Companion = new KycRiskLookup(null);
    private final String refFieldName;
    private final String value;

    public static final class KycRiskLookup {
        private KycRiskLookup() {
        }

        /**
         * Marker overload used by the Companion field initializer; it only calls the private
         * constructor.
         */
        public KycRiskLookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans entries in declaration order and returns the first whose value equals the
         * argument. When nothing matches, it falls back to UNKNOWN rather than null. Example: "2"
         * gives HIGH, "1" gives MEDIUM, and "3" gives UNKNOWN, as does the literal "UNKNOWN",
         * since that is the constant's own value.
         */
        public final KycRisk fromValue(String value) {
            Object next;
            Intrinsics.checkNotNullParameter(value, "value");
            Iterator it = KycRisk.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((KycRisk) next).getValue(), value)) {
                    break;
                }
            }
            KycRisk kycRisk = (KycRisk) next;
            return kycRisk == null ? KycRisk.UNKNOWN : kycRisk;
        }
    }

    KycRisk(String value, String refFieldName) {
        this.value = value;
        this.refFieldName = refFieldName;
    }

    public static EnumEntries<KycRisk> getEntries() {
        return $ENTRIES;
    }

    public final String getRefFieldName() {
        return this.refFieldName;
    }

    public final String getValue() {
        return this.value;
    }
}
