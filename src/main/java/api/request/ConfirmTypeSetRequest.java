/*
 * Wraps one confirmation-setting change: the confirmation method, a settings type and a hash, all
 * rejected if null. The constructor packs the three into a one-element list of
 * ConfirmSettingsRequest, which getBody returns. equals, hashCode and toString work on the three
 * fields rather than on that list.
 */
package api.request;

import java.util.List;

import codes.AuthType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmTypeSetRequest {
    public static final int $stable = 8;
    private final List<ConfirmSettingsRequest> body;
    private final AuthType confirmType;
    private final String confirmSettingsType;
    private final String hash;

    public ConfirmTypeSetRequest(AuthType authType, String str, String str2) {
        Intrinsics.checkNotNullParameter(authType, "confirmType");
        Intrinsics.checkNotNullParameter(str, "confirmSettingsType");
        Intrinsics.checkNotNullParameter(str2, "hash");
        this.confirmType = authType;
        this.confirmSettingsType = str;
        this.hash = str2;
        // ConfirmSettingsRequest takes settings type, method, hash, which differs from this
        // constructor's order. listOf with a single element gives a read-only list.
        this.body = CollectionsKt.listOf(new ConfirmSettingsRequest(str, authType, str2));
    }

    public final List<ConfirmSettingsRequest> getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmTypeSetRequest)) {
            return false;
        }
        ConfirmTypeSetRequest confirmTypeSetRequest = (ConfirmTypeSetRequest) other;
        // Identity comparison, so two requests match here only when they hold the very same
        // AuthType instance.
        if (this.confirmType != confirmTypeSetRequest.confirmType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmSettingsType, confirmTypeSetRequest.confirmSettingsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, confirmTypeSetRequest.hash)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.confirmType.hashCode() * 31) + this.confirmSettingsType.hashCode()) * 31) + this.hash.hashCode();
    }

    @Override
    public String toString() {
        AuthType authType = this.confirmType;
        String str = this.confirmSettingsType;
        String str2 = this.hash;
        return "ConfirmTypeSetRequest(confirmType=" + authType + ", confirmSettingsType=" + str + ", hash=" + str2 + ")";
    }
}
