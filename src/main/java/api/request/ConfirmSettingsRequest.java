/*
 * Immutable carrier of a settings-type string, an AuthType and a hash, all required; it defines no
 * accessors and no equality of its own.
 */
package api.request;

import codes.AuthType;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSettingsRequest {
    private final String confirmSettingsType;
    private final AuthType confirmType;
    private final String hash;

    public ConfirmSettingsRequest(String confirmSettingsType, AuthType confirmType, String hash) {
        // Each of the three checks throws on null before any field is assigned.
        Intrinsics.checkNotNullParameter(confirmSettingsType, "confirmSettingsType");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.confirmSettingsType = confirmSettingsType;
        this.confirmType = confirmType;
        this.hash = hash;
    }
}
