package app.profile;

/**
 * QR code usage as the amount field names it: one-time (disposable) or reusable (constant).
 * The codes are those of SignKeyType, which the document's QR type field holds.
 */
public enum QrUsageType {
    ONE_TIME(SignKeyType.DISPOSABLE),
    REUSABLE(SignKeyType.CONSTANT);

    private final SignKeyType type;

    QrUsageType(SignKeyType type) {
        this.type = type;
    }

    /** The code stored in the document's QR type field. */
    public final String getValue() {
        return this.type.getValue();
    }
}
