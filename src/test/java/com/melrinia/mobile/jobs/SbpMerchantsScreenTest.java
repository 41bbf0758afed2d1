package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantDetailsActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The organization's SBP merchants (the example's Romashka shop and Romashka cafe), from the More tab's SBP
 * entry: its Merchants tab beside the SBP contractors, a merchant's info, QR codes and customers. Images are
 * decoded as on a device (native graphics), so a QR code's picture shows only where the bank sent one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SbpMerchantsScreenTest {

    private static Screens merchant(String name) throws Exception {
        Screens s = Screens.signedIn();
        s.tap("More").tap("more_sbp").tap("Merchants").tap(name);
        s.current(MerchantDetailsActivity.class);
        return s;
    }

    @Test
    public void theSbpEntryListsTheMerchantsBesideTheContractorsAndAMerchantOpensWithItsInfo() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_sbp");
            List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.contains("Contractors"));
            s.tap("Merchants");
            texts = s.texts();
            assertTrue(texts.toString(), texts.contains("Romashka shop") && texts.contains("Romashka cafe"));
            s.tap("Romashka cafe").current(MerchantDetailsActivity.class);
            texts = s.texts();
            assertEquals(texts.toString(), "MA0043", texts.get(texts.indexOf("Merchant id") + 1));
            assertEquals(texts.toString(), "5812 Restaurants", texts.get(texts.indexOf("MCC") + 1));
            assertEquals(texts.toString(), "190000, RU, Saint Petersburg, Nevsky av. 10", texts.get(texts.indexOf("Address") + 1));
        }
    }

    @Test
    public void aMerchantsQrCodesTabListsItsOwnCodes() throws Exception {
        try (Screens s = merchant("Romashka shop")) {
            s.tap("QR codes");
            String texts = s.texts().toString();
            assertTrue(texts, texts.contains("Coffee beans") && !texts.contains("Business lunch"));
            // Its three (3251, 3252 and its customer's), not the cafe's.
            assertEquals(3, ((RecyclerView) s.find("rv_qr_doc_list")).getAdapter().getItemCount());
        }
    }

    @Test
    public void theQrCodesKindChosenInTheFilterIsListedAndACodeOpensOnItsScreen() throws Exception {
        try (Screens s = merchant("Romashka shop")) {
            s.tap("QR codes").tap("All QR codes").current(QrCodesFilterActivity.class);
            s.tap("One-time").tap("Apply").current(MerchantDetailsActivity.class);
            String texts = s.texts().toString();
            assertTrue(texts, texts.contains("Tea to go") && !texts.contains("Coffee beans"));
            s.tap("Tea to go").current(SbpQrCodeViewHostActivity.class);
            List<String> shown = s.texts();
            assertEquals(shown.toString(), "Tea to go", shown.get(shown.indexOf("Payment purpose") + 1));
            // Its QR picture, the bank's content of it, is drawn.
            assertNotNull(((ImageView) s.find("iv_qr_code")).getDrawable());
        }
    }

    @Test
    public void aNewQrCodeOfTheMerchantIsSavedAndOpensOnItsScreen() throws Exception {
        try (Screens s = merchant("Romashka cafe")) {
            s.tap("QR codes").tap("Create QR code").current(WizardActivity.class);
            // The kinds offered, permanent chosen; the box and the validity units with their words.
            List<String> form = s.texts();
            assertTrue(form.toString(), form.containsAll(List.of("Permanent", "One-time", "Replaceable", "Without an amount (the payer enters it)", "Minutes", "Hours", "Days")));
            assertEquals("Permanent", checkedKind(s));
            // No link-account box without the licence, so no client fields either.
            assertTrue(!s.find("cb_link_account").isShown() && !s.find("ef_client_name").isShown() && !s.find("ef_service_id").isShown());
            s.type("ef_merchant_name", "Romashka cafe").type("ef_amount", "200.00").type("ef_purpose", "Juice").tap("btn_create");
            // Created and signed: the code the bank sent confirms it.
            s.current(DocumentConfirmActivity.class);
            codeField(s).setText(s.bank.lastOtp(Screens.LOGIN));
            s.tap("Confirm");
            String docId = s.current(SbpQrCodeViewHostActivity.class).getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
            Map<?, ?> saved = s.bank.documentContent(42L, "sbp_qr_code_reg", Integer.parseInt(docId));
            assertEquals(saved.toString(), "Juice", saved.get("PAYMENT_PURPOSE"));
            assertEquals(saved.toString(), "200.00", saved.get("AMOUNT"));
            assertEquals(saved.toString(), "MA0043", saved.get("MERCHANT_ID"));
            assertEquals(saved.toString(), "0", saved.get("QR_TYPE"));
            // The bank registered it: its screen shows it, of its kind, and the merchant's list has it.
            List<String> shown = s.texts();
            assertEquals(shown.toString(), "Juice", shown.get(shown.indexOf("Payment purpose") + 1));
            assertEquals(shown.toString(), "Permanent", shown.get(shown.indexOf("QR code type") + 1));
            assertNotNull(((ImageView) s.find("iv_qr_code")).getDrawable());
            s.back().current(MerchantDetailsActivity.class);
            // The cafe's two and the new one.
            assertEquals(3, ((RecyclerView) s.find("rv_qr_doc_list")).getAdapter().getItemCount());
            // Registered today: the period from today to today (the pickers' own date) lists it, the data's undated two not.
            s.tap("Any period").tap("OK").tap("OK");
            assertTrue(s.texts().toString(), s.texts().contains("Juice"));
            assertEquals(1, ((RecyclerView) s.find("rv_qr_doc_list")).getAdapter().getItemCount());
            // Another, of the kind chosen: one-time, valid for 12 hours.
            s.tap("Create QR code").tap("One-time").type("ef_merchant_name", "Romashka cafe").type("ef_amount", "95.50")
                .type("ef_purpose", "Evening paper").type("ef_validity_period", "12").tap("Hours").tap("btn_create");
            codeField(s).setText(s.bank.lastOtp(Screens.LOGIN));
            s.tap("Confirm");
            docId = s.current(SbpQrCodeViewHostActivity.class).getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
            saved = s.bank.documentContent(42L, "sbp_qr_code_reg", Integer.parseInt(docId));
            assertEquals(saved.toString(), "1", saved.get("QR_TYPE"));
            assertEquals(saved.toString(), "1", saved.get("QR_TTL_UNIT"));
            assertTrue(s.texts().toString(), s.texts().contains("One-time"));
            // Its validity and VAT rate as saved.
            shown = s.texts();
            assertEquals(shown.toString(), "12 h", shown.get(shown.indexOf("Valid for") + 1));
            assertEquals(saved.toString(), "20", saved.get("NDS_RATE"));
            assertEquals(shown.toString(), saved.get("NDS_RATE"), shown.get(shown.indexOf("VAT rate") + 1));
        }
    }

    private static String checkedKind(Screens s) throws Exception {
        RadioGroup kinds = (RadioGroup) s.find("rg_qr_type");
        return ((RadioButton) kinds.findViewById(kinds.getCheckedRadioButtonId())).getText().toString();
    }

    private static EditText codeField(Screens s) throws Exception {
        for (View root : s.roots()) {
            EditText found = codeField(root);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no code field on " + s.texts());
    }

    private static EditText codeField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = codeField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSbpEntrysPaymentLinksOpenOnTheirScreen() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_sbp").tap("Payment links");
            String texts = s.texts().toString();
            assertTrue(texts, texts.contains("Invoice 15, coffee machine") && texts.contains("Invoice 16, catering"));
            s.tap("Invoice 15, coffee machine").current(SbpB2BPaymentLinkViewActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Invoice 15, coffee machine"));
            // Titled, its values under their labels.
            List<String> shown = s.texts();
            assertTrue(shown.toString(), shown.contains("Payment link"));
            assertEquals(shown.toString(), "BD1000003501", shown.get(shown.indexOf("Link id") + 1));
            assertEquals(shown.toString(), "One-time", shown.get(shown.indexOf("Link type") + 1));
            assertEquals(shown.toString(), "10.01.2027 18:00", shown.get(shown.indexOf("Valid until") + 1));
        }
    }

    @Test
    public void aNewPaymentLinkIsSavedAndOpensOnItsScreen() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_sbp").tap("Payment links").tap("Create a payment link").current(WizardActivity.class);
            // The link's kind as its defaults give it: one-time.
            assertEquals("One-time", checkedKind(s));
            // At the service's 20%: the rate and the VAT in 1200.00 are saved, and its screen shows the VAT.
            s.type("ef_merchant_name", "Romashka shop").type("ef_amount", "1200.00").type("ef_purpose", "Invoice 18");
            Map<?, ?> saved = createdLink(s);
            assertEquals(saved.toString(), "20", saved.get("NDS_RATE"));
            assertEquals(saved.toString(), "200.00", saved.get("NDS_AMOUNT"));
            List<String> shown = s.texts();
            assertTrue(shown.toString(), shown.get(shown.indexOf("VAT amount") + 1).startsWith("200,00"));
            // Made today.
            assertEquals(shown.toString(), new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date()), shown.get(shown.indexOf("Created") + 1));
            s.back().tap("Create a payment link").current(WizardActivity.class);
            // No VAT chosen after the amount: saved without VAT, with no VAT amount or rate left from the 20%.
            s.type("ef_merchant_name", "Romashka shop").type("ef_amount", "1200.00").type("ef_purpose", "Invoice 17").tap("nds_none");
            saved = createdLink(s);
            assertTrue(s.texts().toString(), s.texts().contains("Invoice 17"));
            assertEquals(saved.toString(), "0", saved.get("HAS_NDS"));
            assertTrue(saved.toString(), String.valueOf(saved.get("NDS_AMOUNT")).matches("null|") && String.valueOf(saved.get("NDS_RATE")).matches("null|"));
            shown = s.texts();
            assertEquals(shown.toString(), "\u2014", shown.get(shown.indexOf("VAT amount") + 1));
            s.back().tap("Create a payment link").current(WizardActivity.class);
            // Manually chosen after the 20%: no VAT amount or rate left from the 20% either.
            s.type("ef_merchant_name", "Romashka shop").type("ef_amount", "1500.00").type("ef_purpose", "Invoice 19").tap("service_nds").tap("rb_nds_manual");
            saved = createdLink(s);
            assertTrue(saved.toString(), String.valueOf(saved.get("NDS_AMOUNT")).matches("null|") && String.valueOf(saved.get("NDS_RATE")).matches("null|"));
            assertEquals(s.texts().toString(), "\u2014", s.texts().get(s.texts().indexOf("VAT amount") + 1));
        }
    }

    /** Creates the link the form holds: signed with the code the bank sent, it opens on its screen; the content the bank saved. */
    private static Map<?, ?> createdLink(Screens s) throws Exception {
        s.tap("btn_create").current(DocumentConfirmActivity.class);
        codeField(s).setText(s.bank.lastOtp(Screens.LOGIN));
        String docId = s.tap("Confirm").current(SbpB2BPaymentLinkViewActivity.class).getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
        return s.bank.documentContent(42L, "sbp_b2b_qr_code_reg", Integer.parseInt(docId));
    }

    @Test
    public void aMerchantsCustomersTabListsItsCustomers() throws Exception {
        try (Screens s = merchant("Romashka shop")) {
            s.tap("Customers");
            String texts = s.texts().toString();
            assertTrue(texts, texts.contains("Petrov P.P."));
            assertTrue(texts, !texts.contains("Sidorova S.S."));
            // Left for the Info tab and back, the tab shows its customers again; a customer opens under its labels.
            s.tap("Info").tap("Customers").tap("Petrov P.P.").current(SbpQrCodeViewHostActivity.class);
            List<String> shown = s.texts();
            assertEquals(shown.toString(), "C-0001", shown.get(shown.indexOf("Customer id") + 1));
            assertEquals(shown.toString(), "Alfa Bank", shown.get(shown.indexOf("Bank") + 1));
            assertTrue(((androidx.appcompat.widget.Toolbar) s.find("m3_toolbar")).getNavigationIcon() != null);
            // The tab's add button opens the add-client wizard's form.
            s.back().tap("Add a customer").current(WizardActivity.class);
            assertTrue(s.find("ef_client_name").isShown() && s.find("ef_service_name").isShown());
            // Its Next saves the customer's code, signed with the code the bank sent; the code opens on its screen.
            s.type("ef_client_name", "Ivanov I.I.").type("ef_link_purpose", "Dinner subscription").tap("btn_next");
            s.current(DocumentConfirmActivity.class);
            codeField(s).setText(s.bank.lastOtp(Screens.LOGIN));
            String docId = s.tap("Confirm").current(SbpQrCodeViewHostActivity.class).getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
            Map<?, ?> saved = s.bank.documentContent(42L, "sbp_qr_code_reg", Integer.parseInt(docId));
            assertEquals(saved.toString(), "Ivanov I.I.", saved.get("CUSTOMER_NAME"));
            assertEquals(saved.toString(), "Dinner subscription", saved.get("SUBSCRIPTION_PURPOSE"));
            assertEquals(saved.toString(), "MA0042", saved.get("MERCHANT_ID"));
            // The merchant's customers list it.
            s.back().current(MerchantDetailsActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Ivanov I.I."));
        }
    }
}
