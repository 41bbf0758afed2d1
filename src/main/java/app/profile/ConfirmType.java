package app.profile;

/**
 * QR code usage as the B2B amount check names it: a one-time (disposable) code.
 * The codes are those of SignKeyType, which the document's QR type field holds.
 */
public enum ConfirmType {
    ONE_TIME(SignKeyType.DISPOSABLE);

    private final SignKeyType type;

    ConfirmType(SignKeyType type) {
        this.type = type;
    }

    /** The code stored in the document's QR type field. */
    public final String getValue() {
        return this.type.getValue();
    }
}
