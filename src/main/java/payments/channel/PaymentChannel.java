package payments.channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two payment channels, CUSTOMER and QR.
 */
public enum PaymentChannel {
    CUSTOMER,
    QR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the shared EnumEntries built once from values() when the class is loaded.
     */
    public static EnumEntries<PaymentChannel> getEntries() {
        return $ENTRIES;
    }
}
