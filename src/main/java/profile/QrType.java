package profile;

import app.profile.SignKeyType;

/**
 * QR code usage as the document fillers name it: one-time (disposable) or reusable (constant).
 * The codes are those of SignKeyType, which the document's QR type field holds.
 */
public enum QrType {
    ONE_TIME(SignKeyType.DISPOSABLE),
    REUSABLE(SignKeyType.CONSTANT);

    private final SignKeyType type;

    QrType(SignKeyType type) {
        this.type = type;
    }

    /** The code stored in the document's QR type field. */
    public final String getValue() {
        return this.type.getValue();
    }
}
