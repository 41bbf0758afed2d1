package api.bindings;

import api.request.EmptyRequest;
import api.response.ChargeCreatorSettings;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * The settings for payments with a charge creator (GET docs/payment/charge_creator_settings), kept
 * until cleared; CachedChargeCreatorSettingsSource in app.remote answers it from BankApi.
 */
public interface GetChargeCreatorSettingsDs extends Clearable {
    Single<ChargeCreatorSettings> execute(EmptyRequest request);
}
