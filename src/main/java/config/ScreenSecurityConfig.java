package config;

/** The screen capture setting under the package the settings screen imports. */
public interface ScreenSecurityConfig extends app.security.ScreenSecurityConfig {
}
