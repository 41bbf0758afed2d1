/*
 * Carries a key ID plus an old and a new password. The constructor packs the two passwords into a
 * ChangePasswordRequestBody, while the key ID stays outside the body and is read through getKeyId.
 * equals, hashCode and toString cover all three strings rather than the body.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeCloudKeyPasswordRequest {
    public static final int $stable = 8;

    private final String keyId;
    private final String oldPassword;
    private final String newPassword;

    private final ChangePasswordRequestBody body;

    /**
     * All three strings must be non-null; the checks run before any field is set, so a failed
     * check leaves no partly built object.
     */
    public ChangeCloudKeyPasswordRequest(String keyId, String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");

        this.keyId = keyId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        // The body is built once from the constructor arguments and never rebuilt, which holds
        // because every field of this class is final.
        this.body = new ChangePasswordRequestBody(oldPassword, newPassword);
    }

    public final ChangePasswordRequestBody getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeCloudKeyPasswordRequest)) {
            return false;
        } else {
            ChangeCloudKeyPasswordRequest that = (ChangeCloudKeyPasswordRequest) other;
            if (!Intrinsics.areEqual(this.keyId, that.keyId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oldPassword, that.oldPassword)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.newPassword, that.newPassword);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes left to right, multiplying by 31 at each step; the int
        // arithmetic wraps on overflow.
        int result = this.keyId.hashCode();
        result = result * 31 + this.oldPassword.hashCode();
        return result * 31 + this.newPassword.hashCode();
    }

    @Override
    public String toString() {
        String keyId = this.keyId;
        String oldPassword = this.oldPassword;
        String newPassword = this.newPassword;
        return "ChangeCloudKeyPasswordRequest(keyId=" + keyId + ", oldPassword=" + oldPassword + ", newPassword=" + newPassword + ")";
    }
}
