package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tax office requisites of the tax settings, in the example organization (its tax office at the federal treasury). */
@RunWith(RobolectricTestRunner.class)
public class TaxRequisitesScreenTest {

    private static String value(Screens s, String id) throws Exception {
        assertNotNull("no field " + id + " showing " + s.texts(), s.find(id));
        return ((TextView) s.find(id)).getText().toString();
    }

    @Test
    public void theBankIsLookedUpByTheBicAndABadInnIsRefused() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Taxes").tap("fns_layout");
            s.current(TaxRequisitesSettingsActivity.class);
            // Under a bar with its title and the way back.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tax_settings_offices),
                    String.valueOf(s.current(TaxRequisitesSettingsActivity.class).getSupportActionBar().getTitle()));
            assertTrue(s.texts().toString(), s.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.tax_settings_offices)));
            // The saved BIC's bank and the saved one of the treasury's two accounts there (not the first), as the bank's look-ups give them.
            assertEquals("GU Banka Rossii po TsFO//UFK po g. Moskve", value(s, "fns_bank_name"));
            assertEquals("40102810545370000003", value(s, "fns_bank_account"));
            // Each filled field under its label.
            assertTrue(s.texts().toString(), s.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.tax_requisites_oktmo)));
            s.type("fns_inn", "77O7O8389X").tap(RuntimeEnvironment.getApplication().getString(R.string.tax_requisites_save));
            s.current(TaxRequisitesSettingsActivity.class);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tax_office_fns_inn_error), String.valueOf(((TextView) s.find("fns_inn")).getError()));
            // A whole BIC entered at once keeps the name typed before it (the one found by the INN came back).
            s.type("fns_inn", "7707083893").settle().type("fns_name", "IFNS No 7").type("fns_bic", "044525225").settle();
            assertEquals("Bank Alpha", value(s, "fns_bank_name"));
            assertEquals("IFNS No 7", value(s, "fns_name"));
        }
    }

    @Test
    public void theCompanyInformationServiceFillsEachOfficeFieldWithItsOwnValue() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Taxes").tap("fns_layout");
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tax_requisites_fill_from_indicator));
            // The example data's offices as the service finds them.
            assertEquals("7727406020", value(s, "fns_inn"));
            assertEquals("772701001", value(s, "fns_kpp"));
            assertEquals("UFK po g. Moskve (IFNS Rossii No 27)", value(s, "fns_name"));
            assertEquals("004525988", value(s, "fns_bic"));
            assertEquals("40102810545370000003", value(s, "fns_bank_account"));
            assertEquals("03100643000000017300", value(s, "fns_account"));
            assertEquals("45905000", value(s, "fns_oktmo"));
            assertEquals("SFR Moscow and Moscow region", value(s, "fss_name"));
            assertEquals("45382000", value(s, "fss_oktmo"));
        }
    }
}
