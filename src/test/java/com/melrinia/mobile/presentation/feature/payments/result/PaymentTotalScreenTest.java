package com.melrinia.mobile.presentation.feature.payments.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payment result screen. The app opens it only after a payment's signing key password is set,
 * which the stand-in's example data doesn't reach, so the walk starts at the screen's own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTotalScreenTest {

    @Test
    public void aCopyOfExamplePayment501KeepsItsAmount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(PaymentTotalActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "501", "1500.00", false, "payment"));
            assertTrue(s.texts().toString(), s.texts().contains("Save as PDF") && s.texts().contains("Copy the payment"));
            s.tap("Copy the payment");
            s.current(WizardActivity.class);
            s.type("ef_bank_name", "Test bank").tap("btn_next").tap("btn_next").tap("btn_save");
            assertEquals("1500.00", s.bank.documentContent(42, "payment", 1001).get("AMOUNT"));
        }
    }
}
