/*
 * Carries a keyId plus a KeyCredentials body that the constructor builds from the key name and
 * password. There is no equals, so instances compare by identity.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class KeyRequest {
    public static final int $stable = 8;
    private final KeyCredentials body;
    private final String keyId;
    private final String keyName;
    private final String keyPassword;

    public KeyRequest(String keyId2, String keyName2, String keyPassword2) {
        Intrinsics.checkNotNullParameter(keyId2, "keyId");
        Intrinsics.checkNotNullParameter(keyName2, "keyName");
        Intrinsics.checkNotNullParameter(keyPassword2, "keyPassword");
        this.keyId = keyId2;
        this.keyName = keyName2;
        this.keyPassword = keyPassword2;
        // keyName becomes the alias inside the body. keyId stays outside the body and is read
        // through getKeyId.
        this.body = new KeyCredentials(keyName2, keyPassword2);
    }

    public final KeyCredentials getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }
}
