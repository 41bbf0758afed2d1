package app.security;

/** Whether the app's screens may be captured (see app.config.ScreenSecurityConfig). */
public interface ScreenSecurityConfig {
    boolean isScreenCaptureBlocked();

    void setSecureScreen(Object owner, boolean secure);

    void applyTo(Object owner, boolean blocked);

    void clear(Object owner);
}
