package app.common;

/**
 * Whether documents may be signed from the document screens on this device (the signing module
 * is set up for the user). Off until the sign-in or the key setup turns it on.
 */
public final class SigningFlags {
    public static final SigningFlags INSTANCE = new SigningFlags();

    private volatile boolean enabled;

    private SigningFlags() {
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
