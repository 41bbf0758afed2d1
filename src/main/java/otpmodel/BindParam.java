package otpmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device binding the server made after the one-time code was confirmed: its id and the
 * token (device password) the PIN setup stores with it.
 */
public final class BindParam {
    private final String bindId;
    private final String bindToken;

    public BindParam(String bindId, String bindToken) {
        Intrinsics.checkNotNullParameter(bindId, "bindId");
        Intrinsics.checkNotNullParameter(bindToken, "bindToken");
        this.bindId = bindId;
        this.bindToken = bindToken;
    }

    public final String getBindId() {
        return this.bindId;
    }

    public final String getBindToken() {
        return this.bindToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindParam)) {
            return false;
        }
        BindParam that = (BindParam) other;
        return Intrinsics.areEqual(this.bindId, that.bindId) && Intrinsics.areEqual(this.bindToken, that.bindToken);
    }

    @Override
    public int hashCode() {
        return (this.bindId.hashCode() * 31) + this.bindToken.hashCode();
    }

    /** The token is a secret, so it is left out. */
    @Override
    public String toString() {
        return "BindParam(bindId=" + this.bindId + ')';
    }
}
