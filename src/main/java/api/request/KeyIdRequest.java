/*
 * Wraps one required key id string, which getKeyId returns unchanged.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class KeyIdRequest {
    private final String keyId;

    public KeyIdRequest(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public static final int $stable = 0;
}
