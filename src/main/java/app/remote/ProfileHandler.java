/*
 * Loads VelviNex from BankApi.getVelviNex; the SettingsQuery argument is never read, so every call
 * makes the same request.
 */
package app.remote;

import api.bindings.VelviNexDs;
import api.request.SettingsQuery;
import api.response.VelviNex;
import app.auth.BankApi;
import io.reactivex.Single;

public final class ProfileHandler implements VelviNexDs {
    private final BankApi api;

    public ProfileHandler(BankApi api) { this.api = api; }

    @Override
    public Single<VelviNex> execute(SettingsQuery request) {
        return api.getVelviNex();
    }
}
