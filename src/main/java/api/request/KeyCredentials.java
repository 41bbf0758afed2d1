package api.request;

/**
 * Holds alias and password. Without an equals override, comparison is by identity.
 */
public final class KeyCredentials {
    private final String alias;
    private final String password;

    public KeyCredentials(String str, String str2) {
        ku.p_2.f(str, "alias");
        ku.p_2.f(str2, "password");
        this.alias = str;
        this.password = str2;
    }
}
