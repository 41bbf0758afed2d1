package api.request;

import codes.AuthType;
import ku.p_2;

public final class ConfirmSettingsRequest {
    private final String confirmSettingsType;
    private final AuthType confirmType;
    private final String hash;

    /**
     * No getters, equals or hashCode are defined, so two requests with identical values compare
     * unequal.
     */
    public ConfirmSettingsRequest(String confirmSettingsType, AuthType confirmType, String hash) {
        p_2.f(confirmSettingsType, "confirmSettingsType");
        p_2.f(confirmType, "confirmType");
        p_2.f(hash, "hash");
        this.confirmSettingsType = confirmSettingsType;
        this.confirmType = confirmType;
        this.hash = hash;
    }
}
