/*
 * Holds one GetChargeCreatorSettingsDs, set once in the constructor, and returns that same
 * reference from the ChargeCreatorSettingsRepository accessor; the reference is stored as given,
 * with no null check.
 */
package app.dataprovider;

import api.bindings.GetChargeCreatorSettingsDs;
import repository.ChargeCreatorSettingsRepository;

public final class ChargeCreatorSettingsDeps implements ChargeCreatorSettingsRepository {
    private final GetChargeCreatorSettingsDs getChargeCreatorSettingsDs;

    @Override
    public GetChargeCreatorSettingsDs getChargeCreatorSettingsDs() {
        return getChargeCreatorSettingsDs;
    }

    public ChargeCreatorSettingsDeps(final GetChargeCreatorSettingsDs getChargeCreatorSettingsDs) {
        this.getChargeCreatorSettingsDs = getChargeCreatorSettingsDs;
    }
}
