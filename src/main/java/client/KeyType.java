package client;

import app.profile.SignKeyType;

/**
 * How an SBP QR code (payment link) may be used: once (disposable) or again and again (constant).
 * The codes are those of SignKeyType, which the document's QR type field holds.
 */
public enum KeyType {
    ONE_TIME(SignKeyType.DISPOSABLE),
    REUSABLE(SignKeyType.CONSTANT);

    private final SignKeyType type;

    KeyType(SignKeyType type) {
        this.type = type;
    }

    /** The code stored in the document's QR type field. */
    public final String getValue() {
        return this.type.getValue();
    }

    /** The usage with that code; null for any other code. */
    public static KeyType fromCode(String code) {
        for (KeyType keyType : values()) {
            if (keyType.getValue().equals(code)) {
                return keyType;
            }
        }
        return null;
    }
}
