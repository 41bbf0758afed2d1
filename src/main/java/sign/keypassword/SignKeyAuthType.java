/*
 * Lists the two sign-key authentication types and exposes them as a Kotlin EnumEntries list built
 * once at class load.
 */
package sign.keypassword;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignKeyAuthType {
     PASSWORD,
     FINGERPRINT;

    private static final EnumEntries<SignKeyAuthType> ENTRIES;

    public static EnumEntries<SignKeyAuthType> getEntries() {
        return ENTRIES;
    }

    static {
        // The array names each constant by hand, so a new constant must be added here too.
        SignKeyAuthType[] allValues = new SignKeyAuthType[]{SignKeyAuthType.PASSWORD, SignKeyAuthType.FINGERPRINT};
        ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
