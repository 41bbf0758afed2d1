package com.melrinia.mobile.presentation.feature.tax.requisites;

import app.model4.VelviNex;

/**
 * Subcomponent of the tax and insurance office requisites ({@link TaxRequisitesSettingsActivity}).
 * Its builder takes the requisites the screen opens with.
 */
public interface TaxRequisitesSettingsComponent {
    void inject(TaxRequisitesSettingsActivity activity);

    interface Builder {
        Builder taxRequisitesSettings(VelviNex.TaxRequisitesSettings taxRequisitesSettings);
        Builder insuranceRequisitesSettings(VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings);
        TaxRequisitesSettingsComponent build();
    }
}
