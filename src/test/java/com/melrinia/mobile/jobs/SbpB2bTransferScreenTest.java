package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An SBP transfer to a company by its QR code (the example data's qr32, amount left open), from the
 * main screen's payments: a payment to a contractor through SBP, the company chosen among the contractors.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpB2bTransferScreenTest {

    private static Screens open() throws Exception {
        return open("OOO Supplier");
    }

    private static Screens open(String company) throws Exception {
        Screens s = Screens.signedIn();
        s.tap("Payments").settle();
        s.tap("Payment to a counterparty").tap("Via SBP").tap(company);
        s.current(SbpCreateB2bTransferActivity.class);
        return s;
    }

    @Test
    public void theFormShowsTheQrCodesPurposeAndTheTypedAmountIsWhatTheCommissionIsAskedFor() throws Exception {
        try (Screens s = open()) {
            assertEquals("Invoice 7", ((EditFieldView) s.find("ef_payment_purpose")).getText());
            // Each field under its label.
            String[][] labels = {{"ef_account", "Account"}, {"ef_amount", "Amount"}, {"ef_nds_amount", "VAT amount"},
                {"ef_payment_purpose", "Purpose of payment"}, {"ef_additional_info", "Additional information"}};
            for (String[] label : labels) {
                assertEquals(label[0], label[1], String.valueOf(((EditFieldView) s.find(label[0])).getEditText().getHint()));
            }
            // under its name in the top bar
            assertTrue(s.texts().toString(), s.texts().contains("SBP transfer to a legal entity"));
            s.type("ef_amount", "1500.00").tap("btn_pay");
            List<Map<?, ?>> asked = s.bank.sbpB2bCommissionRequests();
            assertTrue(asked.toString(), !asked.isEmpty());
            assertEquals("1500.00", asked.get(asked.size() - 1).get("amount"));
        }
    }

    @Test
    public void theCloudKeySignsTheTransferWithItsPasswordAndAWrongOneIsRefused() throws Exception {
        try (Screens s = open()) {
            s.type("ef_amount", "1500.00").tap("btn_pay");
            s.current(SelectSignKeyActivity.class);
            s.tap("Cloud-Alpha").type("ef_password", "wrong-pass").tap("btn_apply");
            assertTrue(s.texts().toString(), s.texts().contains("Wrong signing key password"));
            s.tap("OK").tap("btn_pay");
            s.tap("Cloud-Alpha").type("ef_password", "alpha-pass").tap("btn_apply");
            // The first transfer went with the refusal; the second is signed and sent through SBP: Executed.
            assertEquals(Integer.valueOf(10), s.bank.documentStatus(42L, "sbp_b2b_transfer", 1002));
            // The transfer the bank holds: the amount typed, the QR code's purpose, merchant and id.
            Map<?, ?> sent = s.bank.documentContent(42L, "sbp_b2b_transfer", 1002);
            assertEquals(sent.toString(), "1500.00", sent.get("AMOUNT"));
            assertEquals(sent.toString(), "Invoice 7", sent.get("PAYMENT_PURPOSE"));
            assertEquals(sent.toString(), "Supplier shop", sent.get("RCPT_MERCHANT_NAME"));
            assertEquals(sent.toString(), "qr32", sent.get("QR_ID"));
        }
    }

    @Test
    public void theSentTransfersStatusCardStandsBelowTheTopBarWithNoDialogOverIt() throws Exception {
        try (Screens s = open()) {
            s.type("ef_amount", "1500.00").tap("btn_pay");
            s.tap("Cloud-Alpha").type("ef_password", "alpha-pass").tap("btn_apply").tap("btn_not_use");
            View card = (View) s.find("btn_done").getParent();
            View bar = s.find("toolbar");
            int[] cardAt = new int[2];
            int[] barAt = new int[2];
            card.getLocationOnScreen(cardAt);
            bar.getLocationOnScreen(barAt);
            // Below the form's top bar and across the screen, not small over the bar at its top left.
            assertTrue(cardAt[1] + " under the bar ending at " + (barAt[1] + bar.getHeight()), cardAt[1] >= barAt[1] + bar.getHeight());
            assertTrue(card.getWidth() + " of " + bar.getWidth(), card.getWidth() > bar.getWidth() / 2);
            // "Document sent" is a toast: the card's window is the top one, and no dialog says it.
            List<View> roots = s.roots();
            assertTrue(roots.toString(), roots.get(roots.size() - 1) == card.getRootView());
            assertTrue(s.texts().toString(), !s.texts().contains("Document sent"));
            assertEquals("Document sent", ShadowToast.getTextOfLatestToast());
            // The transfer the bank executed is told done on the card, not still being paid.
            assertEquals("Transfer completed", ((TextView) s.find("tv_status")).getText().toString());
            assertTrue(s.texts().toString(), !s.texts().contains("Waiting for payment")
                    && !s.texts().contains("The transfer is being paid. This may take a minute"));
            // Its screen offers neither Edit nor Copy: no wizard makes it (the counterparty payment's would open).
            s.tap("btn_done").current(DocumentViewActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Details") && !s.texts().contains("Copy") && !s.texts().contains("Edit"));
            // Its event names the QR code's merchant, paid out of the account in its currency.
            s.back().back().back().tap("Events");
            String shown = s.texts().toString().replace('\u00a0', ' ');
            assertTrue(shown, shown.contains("Romashka LLC>Supplier shop, -1 500,00 ₽"));
        }
    }

    @Test
    public void onAQrCodeWithVatAndNoVatAmountTheRateChosenFillsTheVatAmountAndTheTransferCarriesIt() throws Exception {
        try (Screens s = open("OOO Kolos")) {
            s.type("ef_amount", "1100.00").tap("10%");
            assertEquals("100.00", ((EditFieldView) s.find("ef_nds_amount")).getText());
            s.tap("btn_pay").tap("Cloud-Alpha").type("ef_password", "alpha-pass").tap("btn_apply");
            Map<?, ?> sent = s.bank.documentContent(42L, "sbp_b2b_transfer", 1001);
            assertEquals(sent.toString(), "1", sent.get("HAS_NDS"));
            assertEquals(sent.toString(), "100.00", sent.get("NDS_AMOUNT"));
        }
    }

    @Test
    public void payWithNoAmountIsRefusedWithTheFieldsRequiredMark() throws Exception {
        try (Screens s = open()) {
            s.tap("btn_pay");
            assertTrue(s.texts().toString(), s.texts().contains(org.robolectric.RuntimeEnvironment.getApplication().getString(com.melrinia.mobile.R.string.required_field)));
            assertTrue(s.bank.sbpB2bCommissionRequests().isEmpty());
        }
    }
}
