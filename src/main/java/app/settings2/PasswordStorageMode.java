package app.settings2;

/**
 * How the signing key password is kept between signings, as the sign-key code reads it: saved for
 * good (ALWAYS), for the session only (SESSION) or encrypted by a fingerprint (FINGERPRINT). The
 * same choice as RequestSignKeyPassword, whose constants have the same names.
 */
public enum PasswordStorageMode {
    ALWAYS,
    SESSION,
    FINGERPRINT;

    /** The mode of the stored choice. */
    public static PasswordStorageMode of(RequestSignKeyPassword choice) {
        return valueOf(choice.name());
    }
}
