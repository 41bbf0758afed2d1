/*
 * Signs into the example bank, opens the support screen from the reports tab's more_bank_support
 * entry and checks the phone and e-mail the bank's data sets.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import static org.junit.Assert.assertEquals;

import app.bank.contact.BankContactScreenModel;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bank contact screen, opened from the main screen's "more" tab, shows the support contacts the bank's data sets. */
@RunWith(RobolectricTestRunner.class)
public class BankContactActivityTest {

    @Test
    public void showsTheBanksSupportPhoneAndEmail() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_reports)).tap("more_bank_support");
            // Values come from the activity's screen state, not its views, so the check does not
            // hang on how the layout formats them.
            BankContactScreenModel model = BankContactActivity.stateOf(s.current(BankContactActivity.class)).getBankContact();
            assertEquals("+7 495 555-01-23", model.getPhone());
            assertEquals("support@melrinia.example", model.getEmail());
        }
    }
}
