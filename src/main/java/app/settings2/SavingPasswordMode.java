package app.settings2;

/**
 * How the password is saved on the device, as the notification settings read it: the same choices
 * as RequestSignKeyPassword (the server property MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD names
 * the constants): saved for good, for the session only, or encrypted by a fingerprint.
 */
public enum SavingPasswordMode {
    ALWAYS,
    SESSION,
    FINGERPRINT,
    /** Not saved at all. */
    NEVER
}
