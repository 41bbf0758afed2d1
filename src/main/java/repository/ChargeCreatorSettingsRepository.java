package repository;

import api.bindings.GetChargeCreatorSettingsDs;

/**
 * The data sources that ChargeCreatorSettingsDeps in app.dataprovider holds, one getter each.
 */
public interface ChargeCreatorSettingsRepository {
    GetChargeCreatorSettingsDs getChargeCreatorSettingsDs();
}

