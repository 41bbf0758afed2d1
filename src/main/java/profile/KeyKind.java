package profile;

import app.profile.SignKeyType;

/**
 * QR code usage as the SBP QR purpose check names it: a one-time (disposable) code.
 * The codes are those of SignKeyType, which the document's QR type field holds.
 */
public enum KeyKind {
    ONE_TIME(SignKeyType.DISPOSABLE);

    private final SignKeyType type;

    KeyKind(SignKeyType type) {
        this.type = type;
    }

    /** The code stored in the document's QR type field. */
    public final String getValue() {
        return this.type.getValue();
    }
}
