/*
 * Immutable holder of the three registration values, each required to be non-null, with getters
 * only and no equality of its own.
 */
package vsk.request;

import codes.PushProvider;
import kotlin.jvm.internal.Intrinsics;

/** Body of vsk/mobile/registration: the device's public key, its push token and the push provider. */
public final class RegistrationRequestBody {
    private final String publicKey;
    private final String pushKey;
    private final PushProvider pushType;

    /**
     * A null argument throws here, before the body is built.
     */
    public RegistrationRequestBody(String publicKey, String pushKey, PushProvider pushType) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(pushKey, "pushKey");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        this.publicKey = publicKey;
        this.pushKey = pushKey;
        this.pushType = pushType;
    }

    public final String getPublicKey() {
        return this.publicKey;
    }

    public final String getPushKey() {
        return this.pushKey;
    }

    public final PushProvider getPushType() {
        return this.pushType;
    }
}
