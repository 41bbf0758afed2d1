/*
 * Declares one getter for the GetChargeCreatorSettingsDs charge creator settings binding.
 */
package app.di5;

import api.bindings.GetChargeCreatorSettingsDs;

public interface ChargeCreatorDataSources {
  GetChargeCreatorSettingsDs getGetChargeCreatorSettingsDs();
}
