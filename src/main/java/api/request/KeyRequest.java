package api.request;

public final class KeyRequest {
    public static final int $stable = 8;
    private final KeyCredentials body;
    private final String keyId;
    private final String keyName;
    private final String keyPassword;

    public KeyRequest(String keyId2, String keyName2, String keyPassword2) {
        ku.p_2.f(keyId2, "keyId");
        ku.p_2.f(keyName2, "keyName");
        ku.p_2.f(keyPassword2, "keyPassword");
        this.keyId = keyId2;
        this.keyName = keyName2;
        this.keyPassword = keyPassword2;
        // The body is built once from name and password while keyId stays outside it. All fields
        // are final, so the two cannot drift apart.
        this.body = new KeyCredentials(keyName2, keyPassword2);
    }

    public final KeyCredentials getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
