package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Payments made in the wizard on the real screens against the stand-in bank's example data. Nothing
 * on the main screen opens the payment type screen or the templates yet (the payments panel is
 * issue 27's), so each walk starts at that screen's own intent after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWizardScreensTest {

    /** The payment type screen, "by account": the payment order wizard's first step. */
    private static void newPaymentOrder(Screens s) throws Exception {
        s.open(SelectPaymentTypeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), PaymentCreateType.TO_CONTRACTOR));
        s.tap("by_account");
        s.current(WizardActivity.class);
    }

    /** Types the recipient's account and bank, and its name; ends on the payment details step. */
    private static void recipient(Screens s, String account, String name) throws Exception {
        s.type("ef_rcpt_account", account).type("ef_bank_bic", "044525225").type("ef_bank_name", "Test bank");
        s.tap("btn_next");
        s.type("ef_rcpt_name", name);
    }

    @Test
    public void aPaymentOrderHoldsEveryTypedValueAndOpensInItsView() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            recipient(s, "40702810500000000777", "Lilac LLC");
            s.type("ef_rcpt_inn", "7701234567").type("ef_rcpt_kpp", "770101001").tap("btn_next");
            s.type("ef_amount", "1234.50").type("ef_payment_details", "For goods").tap("btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("40702810500000000777", saved.get("RCPT_ACCOUNT"));
            assertEquals("044525225", saved.get("RCPT_BANK_BIC"));
            assertEquals("Test bank", saved.get("RCPT_BANK_NAME"));
            assertEquals("Lilac LLC", saved.get("RCPT_NAME"));
            assertEquals("7701234567", saved.get("RCPT_INN"));
            assertEquals("770101001", saved.get("RCPT_KPP"));
            assertEquals("1234.50", saved.get("AMOUNT"));
            assertEquals("For goods", saved.get("PAYMENT_PURPOSE"));
            s.current(DocumentViewActivity.class);
            assertTrue(s.texts().toString(), shown(s).contains("1 234,50 ₽") && shown(s).contains("Lilac LLC"));
        }
    }

    @Test
    public void aBanksNameFindsTheBanksOfThatName() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            s.type("ef_bank_name", "Bank").settle();
            assertTrue(s.texts().toString(), s.texts().contains("Bank Alpha") && s.texts().contains("Bank Beta"));
        }
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefused() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            // The bank's meta makes the recipient's account, BIC and bank name required.
            s.tap("btn_next");
            s.tap("btn_next");
            assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem());
            assertNull(s.bank.documentContent(42, "payment", 1001));
        }
    }

    @Test
    public void aPaymentIsSignedWithTheCodeTheBankSentNotWithAWrongOne() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            recipient(s, "40702810500000000888", "Rose LLC");
            s.tap("btn_next");
            s.type("ef_amount", "99.00").type("ef_payment_details", "Services").tap("btn_sign");

            s.current(DocumentConfirmActivity.class);
            code(s).setText("000000");
            s.tap("Confirm");
            s.current(DocumentConfirmActivity.class);
            assertEquals(Integer.valueOf(0), s.bank.documentStatus(42, "payment", 1001));

            code(s).setText(s.bank.lastOtp(Screens.LOGIN));
            s.tap("Confirm");
            assertEquals(Integer.valueOf(5), s.bank.documentStatus(42, "payment", 1001));
            s.current(DocumentViewActivity.class);
            assertTrue(s.texts().toString(), shown(s).contains("99,00 ₽") && shown(s).contains("Rose LLC"));
        }
    }

    @Test
    public void theTemplateOfficeRentMakesAPaymentWithItsAmount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(TemplateListActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), false));
            s.tap("Office rent");
            s.current(WizardActivity.class);
            s.tap("btn_next").tap("btn_next").tap("btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("45000.00", saved.get("AMOUNT"));
            assertEquals("Arenda LLC", saved.get("RCPT_NAME"));
            s.current(DocumentViewActivity.class);
        }
    }

    @Test
    public void aCashRequestOpensAndSaves() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(WizardActivity.createDocumentIntent(RuntimeEnvironment.getApplication(), PaymentTransferType.CASH_REQUEST, new HashMap<>(), null, "cash_request"));
            s.type("ef_last_name", "Ivanov").type("ef_first_name", "Ivan").type("ef_amount", "5000.00");
            s.tap("btn_next");

            Map<?, ?> saved = s.bank.documentContent(42, "cash_request", 1001);
            assertEquals("Ivanov", saved.get("LAST_NAME"));
            assertEquals("Ivan", saved.get("FIRST_NAME"));
            s.current(DocumentConfirmActivity.class);
        }
    }

    @Test
    public void aCashRequestOffersAPurposeRowAndItsKind() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("Cash request");
            // The purposes' list had no layout manager and showed no row to pick a purpose from the book with;
            // the kind's buttons had no words.
            assertTrue(shown(s), s.texts().contains("(Purpose)"));
            assertTrue(shown(s), s.texts().contains("Withdraw cash") && s.texts().contains("Deposit cash"));
            // They stand in the kind's group, which alone tells the step the kind chosen.
            assertEquals(s.find("rg_cash_type"), s.find("rb_deposit_cash").getParent());
        }
    }

    /** The screen's texts, non-breaking spaces as plain ones. */
    private static String shown(Screens s) throws Exception {
        return s.texts().toString().replace('\u00a0', ' ').replace('\u202f', ' ');
    }

    /** The confirmation's code field. */
    private static EditText code(Screens s) throws Exception {
        return firstEdit(s.current().getWindow().getDecorView());
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
