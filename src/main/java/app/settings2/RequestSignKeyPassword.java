package app.settings2;

/**
 * How the signing key password is kept between signings (the stored choice of the sign settings,
 * also the values of the server property MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD, which names
 * the constants): saved for good, saved for the session only, or saved encrypted by a fingerprint.
 */
public enum RequestSignKeyPassword {
    ALWAYS,
    SESSION,
    FINGERPRINT
}
