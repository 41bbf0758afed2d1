package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An SBP transfer to a private person, from the main screen's payments, checked by the bank (the example data's 79005553001 at Alfa Bank). */
@RunWith(RobolectricTestRunner.class)
public class SbpB2cTransferScreenTest {

    @Test
    public void theTypedTransferIsCheckedByTheBankAndItsRecipientShows() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("Payments").tap("Transfer to an individual").tap("by_sbp");
            assertTrue(s.texts().toString(), s.texts().containsAll(List.of("(Phone)", "(Bank)", "(Amount)", "(Purpose of payment)")));
            // The phone's bank is looked up in the background; the user sees it before going on.
            s.type("ef_phone", "79005553001").settle().type("ef_amount", "250.00").type("ef_payment_details", "Gift").tap("btn_next");
            List<Map<?, ?>> checks = s.bank.sbpB2cTransferChecks();
            assertEquals(1, checks.size());
            assertEquals("79005553001", checks.get(0).get("rcptId"));
            assertEquals("100000000111", checks.get(0).get("rcptBankSbpMemberId"));
            assertEquals("250.00", checks.get(0).get("amount"));
            assertEquals("Gift", checks.get(0).get("details"));
            assertTrue(s.texts().toString(), s.texts().contains("Recipient: Ivan Ivanovich I., Alfa Bank"));
            // Saved (the bank's check took id 1001 for its operation), the transfer holds its amount and opens to be signed.
            s.tap("btn_save");
            assertEquals("250.00", s.bank.documentContent(42L, "sbp_b2c_transfer", 1002).get("AMOUNT"));
            s.current(DocumentViewActivity.class);
            String shown = s.texts().toString().replace('\u00a0', ' ');
            assertTrue(shown, shown.contains("-250,00 ₽") && s.texts().containsAll(List.of("40702810900000000101", "Sign")));
            // Its event names the recipient, paid out of the account in its currency.
            s.back().tap("Events");
            shown = s.texts().toString().replace('\u00a0', ' ');
            assertTrue(shown, shown.contains("Romashka LLC>Ivan Ivanovich I., -250,00 ₽"));
        }
    }

    /** The bank's check names the recipient's bank; the payer's bank keeps its correspondent account in the transfer saved. */
    @Test
    public void theCheckedRecipientsBankIsNotTakenForThePayersBankAccount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("Payments").tap("Transfer to an individual").tap("by_sbp");
            s.type("ef_phone", "79005553001").settle().type("ef_amount", "250.00").type("ef_payment_details", "Gift").tap("btn_next");
            assertTrue(s.texts().toString(), s.texts().contains("Recipient: Ivan Ivanovich I., Alfa Bank"));
            s.tap("btn_save");
            assertEquals("30101810400000000225", s.bank.documentContent(42L, "sbp_b2c_transfer", 1002).get("ABSTRACT_PAYER_BANK_ACC"));
        }
    }

    @Test
    public void aSavedTransfersCopyAndEditOpenTheSbpWizardWithItsPhoneBankAmountAndPurpose() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("Payments").tap("Transfer to an individual").tap("by_sbp");
            s.type("ef_phone", "79005553001").settle().type("ef_amount", "2480.75").type("ef_payment_details", "Gift").tap("btn_next").tap("btn_save");
            s.current(DocumentViewActivity.class);
            List<String> filled = List.of("+7 (900) 555-30-01", "Alfa Bank", "2480.75", "Gift");
            s.tap("Copy").current(WizardActivity.class);
            assertTrue(s.texts().toString(), s.texts().containsAll(filled));
            s.back().current(DocumentViewActivity.class);
            s.tap("Edit").current(WizardActivity.class);
            assertTrue(s.texts().toString(), s.texts().containsAll(filled));
        }
    }
}
