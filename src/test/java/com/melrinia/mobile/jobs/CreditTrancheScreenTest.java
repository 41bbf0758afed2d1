package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tranche requested on the example credit line (credit 1) on its real screen. */
@RunWith(RobolectricTestRunner.class)
public class CreditTrancheScreenTest {

    @Test
    public void theTrancheIsSavedWithItsAmountAsANumber() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The credit line on the main screen's products tab opens the tranche form with this intent.
            s.open(CreditTrancheActivity.Companion.createIntent(1L, RuntimeEnvironment.getApplication()));
            s.type("ef_sum", "150000").type("ef_credit_purpose", "For goods").tap("btn_save");
            Map<?, ?> saved = s.bank.documentContent(42L, "credit_tranche", 1001);
            assertEquals("For goods", saved.get("PURPOSE"));
            assertEquals("150000.00", saved.get("AMOUNT"));
        }
    }
}
