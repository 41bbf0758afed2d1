package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tax jobs on their real screens, in the example organization. */
@RunWith(RobolectricTestRunner.class)
public class TaxScreensTest {

    @Test
    public void theTaxSettingsOfferApplyAndLabelTheRate() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The tax calendar's settings action (main screen's "more" menu, tax calendar) opens them with this intent.
            s.open(new Intent(RuntimeEnvironment.getApplication(), VelviNexActivity.class));
            assertTrue(s.texts().toString(), s.find("btn_apply").isShown());
            // The policy's rate is shown under its label.
            assertEquals("Tax rate, %", String.valueOf(((EditFieldView) s.find("ef_tax_name")).getEditText().getHint()));
        }
    }

    @Test
    public void aSoleTradersTaxSettingsAskNothingOfEmployees() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.signIn("+79000000002", "IP Ivanov I.I.");
            s.tap("More").tap("more_settings").tap("Taxes");
            s.current(VelviNexActivity.class);
            assertFalse(s.texts().toString(), s.find("ef_staff_availability").isShown());
            // And may be saved: the form was read-only.
            assertTrue(s.texts().toString(), s.find("btn_apply").isShown());
        }
    }
}
