package app.settings2;

/**
 * How clients of the bank sign in: with a phone number (and an SMS code) or with a login and
 * password.
 */
public enum AuthType {
    PHONE,
    EMAIL
}
