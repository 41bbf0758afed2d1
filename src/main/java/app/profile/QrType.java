package app.profile;

/**
 * The QR code kinds of a QR payment form: constant (reusable), disposable (one-time) and changeable.
 * The codes are those of SignKeyType, which the document's QR type field holds.
 */
public enum QrType {
    CONSTANT(SignKeyType.CONSTANT),
    DISPOSABLE(SignKeyType.DISPOSABLE),
    CHANGEABLE(SignKeyType.CHANGEABLE);

    private final SignKeyType type;

    QrType(SignKeyType type) {
        this.type = type;
    }

    /** The code stored in the document's QR type field. */
    public final String getValue() {
        return this.type.getValue();
    }
}
