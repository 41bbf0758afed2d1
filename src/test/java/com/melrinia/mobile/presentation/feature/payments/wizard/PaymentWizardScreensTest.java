package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * Payments made in the wizard on the real screens against the stand-in bank's example data. Each
 * walk starts at that screen's own intent after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWizardScreensTest {

    /** The payment type screen, "by account": the payment order wizard's first step. */
    private static void newPaymentOrder(Screens s) throws Exception {
        s.open(SelectPaymentTypeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), PaymentCreateType.TO_CONTRACTOR));
        s.tap("by_account");
        s.current(WizardActivity.class);
    }

    /** Types the recipient's account and bank's BIC (the bank looks its name up), and its name; ends on the recipient details step. */
    private static void recipient(Screens s, String account, String name) throws Exception {
        s.type("ef_rcpt_account", account).type("ef_bank_bic", "044525225").settle();
        s.tap("btn_next");
        s.type("ef_rcpt_name", name);
    }

    @Test
    public void aPaymentOrderHoldsEveryTypedValueAndOpensInItsView() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            recipient(s, "40702810500000000777", "Lilac LLC");
            // The bar names the client the bank's new document names (before the step shown); the risk level's mark takes only its text's room.
            assertEquals("Romashka LLC",
                    String.valueOf(((androidx.appcompat.app.AppCompatActivity) s.current()).getSupportActionBar().getTitle()));
            View risk = onStep(s, "tv_risk_level_message");
            assertTrue(risk.getWidth() + " of " + ((View) risk.getParent()).getWidth(), risk.getWidth() < ((View) risk.getParent()).getWidth());
            s.type("ef_rcpt_inn", "7701234567").settle();
            // The bank has no risk message for the INN (its KYC check is off): no empty mark under the field.
            assertTrue(!risk.isShown());
            s.type("ef_rcpt_kpp", "770101001").tap("btn_next");
            // A new payment order takes the service VAT rate; the VAT chosen is saved with its line, and Edit shows it chosen.
            assertTrue(((android.widget.RadioButton) onStep(s, "service_nds")).isChecked());
            s.type("ef_amount", "1234.50").type("ef_payment_details", "For goods").tap("btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("40702810500000000777", saved.get("RCPT_ACCOUNT"));
            assertEquals("044525225", saved.get("RCPT_BANK_BIC"));
            assertEquals("Bank Alpha", saved.get("RCPT_BANK_NAME"));
            assertEquals("Lilac LLC", saved.get("RCPT_NAME"));
            assertEquals("7701234567", saved.get("RCPT_INN"));
            assertEquals("770101001", saved.get("RCPT_KPP"));
            assertEquals("1234.50", saved.get("AMOUNT"));
            assertEquals("For goods", saved.get("PAYMENT_PURPOSE"));
            assertEquals("20% 20 в т.ч. НДС 20% - 205.75", saved.get("NDS") + " " + saved.get("NDS_RATE") + " " + saved.get("NDS_INFO_PLAIN"));
            // The payer's bank and name follow the account the wizard chose.
            assertEquals("044525225", saved.get("PAYER_BANK_BIC"));
            assertTrue(String.valueOf(saved.get("PAYER_NAME")), String.valueOf(saved.get("PAYER_NAME")).startsWith("Romashka LLC"));
            s.current(DocumentViewActivity.class);
            assertTrue(s.texts().toString(), shown(s).contains("1 234,50 ₽") && shown(s).contains("Lilac LLC"));
            // A new (draft) document with no comment is titled by the number and date the bank gave it.
            assertTrue(s.texts().toString(), shown(s).contains("No. " + saved.get("NUM_DOC") + ", "));
            // Its Delete asks in words, with its action and a way out (the question was the one button's text).
            s.tap("Delete");
            assertTrue(s.texts().toString(), s.texts().contains("Delete the document?") && s.texts().contains("Confirm") && s.texts().contains("Cancel"));
            s.tap("Cancel").current(DocumentViewActivity.class);
            assertEquals("1234.50", s.bank.documentContent(42, "payment", 1001).get("AMOUNT"));
            // Its event reads as the bank's payments do; edited from its row, the amount saved.
            s.back().tap("Events");
            assertTrue(shown(s), shown(s).contains("Payment to Lilac LLC, To: Lilac LLC, -1 234,50 ₽"));
            s.tap("Payment to Lilac LLC").tap("btn_next").tap("btn_next").type("ef_amount", "1300.00").tap("Not subject to VAT").tap("btn_save");
            assertEquals("НДС не облагается", s.bank.documentContent(42, "payment", 1001).get("NDS_INFO_PLAIN"));
            s.back();
            assertTrue(shown(s), shown(s).contains("Payment to Lilac LLC, To: Lilac LLC, -1 300,00 ₽"));
            s.tap("Payment to Lilac LLC").tap("btn_next").tap("btn_next");
            assertTrue(((android.widget.RadioButton) onStep(s, "rb_nds_none")).isChecked());
        }
    }

    /** The example's payment 3001 (an event of the data file) edited from its events row: its row reads the recipient and amount the bank holds now. */
    @Test
    public void theExamplesPaymentEditedFromItsRowReadsItsNewAmount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.bank.documentField(42, "payment", 3001, "RCPT_ACCOUNT", "40702810500000000777").documentField(42, "payment", 3001, "RCPT_BANK_BIC", "044525225")
                    .documentField(42, "payment", 3001, "RCPT_INN", "7707083893").documentField(42, "payment", 3001, "PAYER_ACCOUNT", "40702810900000000101");
            s.tap("Payment to Vasilek JSC").tap("btn_next").type("ef_rcpt_name", "Vasilek Group JSC").tap("btn_next").type("ef_amount", "1650.00").tap("btn_save").back();
            assertTrue(shown(s), shown(s).contains("Payment to Vasilek Group JSC, To: Vasilek Group JSC, -1 650,00 ₽"));
        }
    }

    /** An amount typed with a decimal comma is saved as typed (it was saved as 0.00). */
    @Test
    public void anAmountTypedWithADecimalCommaIsSavedAsTyped() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.bank.documentField(42, "payment", 3001, "RCPT_ACCOUNT", "40702810500000000777").documentField(42, "payment", 3001, "RCPT_BANK_BIC", "044525225")
                    .documentField(42, "payment", 3001, "RCPT_INN", "7707083893").documentField(42, "payment", 3001, "PAYER_ACCOUNT", "40702810900000000101");
            s.tap("Payment to Vasilek JSC").tap("btn_next").tap("btn_next").type("ef_amount", "1650,50").tap("btn_save");
            assertEquals("1650.50", s.bank.documentContent(42, "payment", 3001).get("AMOUNT"));
        }
    }

    @Test
    public void aBanksNameFindsTheBanksOfThatName() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            s.type("ef_bank_name", "Bank").settle();
            assertTrue(s.texts().toString(), s.texts().contains("Bank Alpha") && s.texts().contains("Bank Beta"));
            // A pick fills the bank's fields and closes the list, which would cover the next step.
            s.tap("Bank Alpha");
            assertEquals("044525225", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) s.find("ef_bank_bic")).getText());
            assertTrue(s.texts().toString(), !s.texts().contains("Bank Beta"));
        }
    }

    /** An INN's first seven digits offer the indicator's companies of that INN and the organization's contractors; a pick fills the recipient. */
    @Test
    public void anInnsFirstDigitsSuggestTheIndicatorsCompaniesAndTheContractors() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.bank.indicatorCheck("7701234999", "name", "Fialka LLC", "number", "770101001", "status", "WARNING", "comment", "Two late filings").indicatorCheck("7801234999", "name", "Vereshk LLC");
            newPaymentOrder(s);
            s.type("ef_rcpt_account", "40702810500000000777").type("ef_bank_bic", "044525225").settle();
            s.tap("btn_next");
            s.type("ef_rcpt_inn", "7701234").settle();
            assertTrue(s.texts().toString(), s.texts().contains("Fialka LLC") && s.texts().contains("Lilac LLC") && !s.texts().contains("Vereshk LLC"));
            s.tap("Fialka LLC");
            assertEquals("7701234999", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) onStep(s, "ef_rcpt_inn")).getText());
            assertEquals("Fialka LLC", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) onStep(s, "ef_rcpt_name")).getText());
            assertEquals("770101001", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) onStep(s, "ef_rcpt_kpp")).getText());
            // A WARNING check with a comment is a result, not a failed check: its panel shows.
            assertEquals(View.VISIBLE, onStep(s, "indicator_container").getVisibility());
            assertEquals("WARNING", String.valueOf(((android.widget.TextView) onStep(s, "tv_indicator_status")).getText()));
            // A contractor whose check fails (the bank has none for its INN): the panel, its counts too, hides.
            s.type("ef_rcpt_inn", "7701234").settle().tap("Lilac LLC");
            assertFalse(onStep(s, "indicator").isShown());
        }
    }

    /** Turned on the recipient step (its screen made anew), an INN's first digits offer their companies once, under the field shown. */
    @Test
    public void turnedOnTheRecipientStepAnInnsFirstDigitsOfferTheirCompaniesOnce() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.bank.indicatorCheck("7701234999", "name", "Fialka LLC");
            newPaymentOrder(s);
            s.type("ef_rcpt_account", "40702810500000000777").type("ef_bank_bic", "044525225").settle();
            s.tap("btn_next");
            s.current().recreate();
            s.settle().type("ef_rcpt_inn", "7701234").settle();
            assertEquals(s.texts().toString(), 1, java.util.Collections.frequency(s.texts(), "Fialka LLC"));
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
    public void aFixedLengthFieldTooShortNamesItsLength() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            s.type("ef_rcpt_account", "4070281050000000077").type("ef_bank_bic", "04452522").settle();
            s.tap("btn_next");
            assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem());
            assertTrue(s.texts().toString(), s.texts().contains("Exactly 20 characters") && s.texts().contains("Exactly 9 characters"));
        }
    }

    @Test
    public void aPaymentWithNoAmountIsNotSaved() throws Exception {
        try (Screens s = Screens.signedIn()) {
            newPaymentOrder(s);
            recipient(s, "40702810500000000777", "Lilac LLC");
            s.tap("btn_next");
            s.type("ef_payment_details", "For goods").tap("btn_save");
            assertNull(s.bank.documentContent(42, "payment", 1001));
            s.current(WizardActivity.class);
        }
    }

    @Test
    public void aPaymentToAPrivatePersonByAccountHoldsTheRecipientsNameAndInn() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(SelectPaymentTypeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), PaymentCreateType.TO_PRIVATE_PERSON));
            s.tap("by_account");
            s.current(WizardActivity.class);
            recipient(s, "40817810000000003001", "Ivanov Ivan Ivanovich");
            // An INN of five digits keeps the step.
            s.type("ef_rcpt_inn", "77012");
            tapOnStep(s, "btn_next");
            assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem());
            s.type("ef_rcpt_inn", "770123456703");
            tapOnStep(s, "btn_next");
            s.type("ef_amount", "300.00").type("ef_payment_details", "Loan repayment");
            tapOnStep(s, "btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("Ivanov Ivan Ivanovich", saved.get("RCPT_NAME"));
            assertEquals("770123456703", saved.get("RCPT_INN"));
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
            // The number and date the bank gave the new document (docs/payment/new) title its view.
            Object number = s.bank.documentContent(42, "payment", 1001).get("NUM_DOC");
            assertTrue(s.texts().toString(), number != null && shown(s).contains("No. " + number + ", "));
        }
    }

    @Test
    public void theTemplateOfficeRentMakesAPaymentWithItsAmount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.bank.indicatorCheck("7702345678", "name", "Arenda LLC", "number", "770201001", "status", "OK", "comment", "No court cases");
            s.open(TemplateListActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), false));
            s.tap("Office rent");
            s.current(WizardActivity.class);
            // Opening it has the indicator check the recipient's INN (not the name of its bank).
            assertEquals(java.util.List.of("7702345678"), s.bank.indicatorChecksAsked());
            s.tap("btn_next").tap("btn_next").tap("btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("45000.00", saved.get("AMOUNT"));
            // A new document: the number the bank gave it, not the template's.
            assertEquals("1001", saved.get("NUM_DOC"));
            assertEquals("Arenda LLC", saved.get("RCPT_NAME"));
            s.current(DocumentViewActivity.class);
            // The company check's row (name, KPP, comment) shows under the recipient.
            assertTrue(s.texts().toString(), s.find("indicator_row").getGlobalVisibleRect(new android.graphics.Rect()));
        }
    }

    @Test
    public void theTemplatesRowsAreLaidOutAndASearchWithNoResultSaysSo() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(TemplateListActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), false));
            // A row's face covers its swipe buttons and keeps off the screen's edge.
            View front = s.find("layout_front");
            assertTrue(front.getPaddingStart() > 0 && front.getBackground() != null);
            s.type("search_query", "Zzz").settle();
            assertTrue(s.texts().toString(), !s.texts().contains("Office rent") && s.texts().contains("Nothing found"));
        }
    }

    @Test
    public void theTemplateInternetKeepsItsPayerAccount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(TemplateListActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), false));
            s.tap("Internet");
            s.current(WizardActivity.class);
            s.tap("btn_next").tap("btn_next").tap("btn_save");

            // Not the organization's first (default) account.
            assertEquals("40702810900000000102", s.bank.documentContent(42, "payment", 1001).get("PAYER_ACCOUNT"));
        }
    }

    @Test
    public void aCashRequestOpensOnItsRequisitesAndGoesOnToWhoTakesTheCash() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("Cash request").tap("rb_deposit_cash");
            // A deposit shows its income sources alone, each row named so.
            assertTrue(!s.find("rv_purposes").isShown() && s.texts().contains("(Source of funds)"));
            // Next is refused while the date and the amount (required) are empty.
            tapOnStep(s, "btn_next");
            assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem());
            // The requisites first (the date and amount, with Next), then who takes the cash (Save and Sign).
            firstEdit(onStep(s, "ef_date")).setText("17.12.2026");
            firstEdit(onStep(s, "ef_amount")).setText("5000.00");
            // Its one row (no symbol list) wants the source of funds too, as its check says.
            tapOnStep(s, "btn_next");
            assertTrue(shown(s), ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem() == 0 && s.texts().contains("The field is empty"));
            s.tapIcon("ef_destination").tap("Revenue");
            tapOnStep(s, "btn_next");
            assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem());
            assertTrue(onStep(s, "ef_last_name").isShown() && onStep(s, "btn_save").isShown());
            // The bar names the client the bank's new document names.
            assertEquals("Romashka LLC",
                    String.valueOf(((androidx.appcompat.app.AppCompatActivity) s.current()).getSupportActionBar().getTitle()));
            // A deposit's bringer named, Sign saves it at the bank and the code signs it.
            s.type("ef_last_name", "Petrov").type("ef_first_name", "Petr");
            tapOnStep(s, "btn_sign");
            assertEquals("Petr", s.bank.documentContent(42, "cash_request", 1001).get("FIRST_NAME"));
            // The amount typed is the request's cash sum.
            assertEquals("5000.00", s.bank.documentContent(42, "cash_request", 1001).get("CASH_SUM"));
            code(s).setText(s.bank.lastOtp(Screens.LOGIN));
            s.tap("Confirm");
            assertEquals(Integer.valueOf(5), s.bank.documentStatus(42, "cash_request", 1001));
            // The signed request is done: the wizard closes (it came back on its last step).
            assertFalse(s.current() instanceof WizardActivity);
            // Its row in the events, the bank's event of it (Signed, as the bank holds it), opens it on the document's details screen (it closed, the type unsupported).
            s.tap("Events");
            java.util.List<String> texts = s.texts();
            int row = texts.indexOf("Cash request No. 1001");
            assertTrue(shown(s), row >= 0 && texts.subList(row, Math.min(row + 4, texts.size())).contains("Signed"));
            // A deposit's amount with its event's "+" (it was drawn with "-").
            assertFalse(shown(s), shown(s).contains("-5 000,00"));
            assertTrue(shown(s), shown(s).contains("Cash request No. 1001, 1 - Revenue, +5 000,00 ₽"));
            s.tap("Cash request No. 1001");
            s.current(DocumentViewActivity.class);
            assertTrue(shown(s), shown(s).contains("Petrov Petr") && shown(s).contains("Revenue") && shown(s).contains("+5 000,00"));
        }
    }

    /** The view with the id name on the wizard's current step (the pager keeps the other steps laid out too). */
    private static View onStep(Screens s, String id) throws Exception {
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) s.find("vp_steps");
        View page = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        return page.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    private static void tapOnStep(Screens s, String id) throws Exception {
        onStep(s, id).performClick();
        s.settle();
    }

    @Test
    public void aCashRequestOffersAPurposeRowAndItsKind() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.bank.metaField("cash_request", "IDCARD_CODE_SUBDIVISION", "required=true");
            s.tap("More").tap("Cash request");
            // The purposes' list had no layout manager and showed no row to pick a purpose from the book with;
            // the kind's buttons had no words.
            assertTrue(shown(s), s.texts().contains("(Purpose)"));
            assertTrue(shown(s), s.texts().contains("Withdraw cash") && s.texts().contains("Deposit cash"));
            // They stand in the kind's group, which alone tells the step the kind chosen.
            assertEquals(s.find("rg_cash_type"), s.find("rb_deposit_cash").getParent());
            // Next wants the purpose of its one row (no symbol list), as its check says.
            firstEdit(onStep(s, "ef_date")).setText("18.12.2026");
            firstEdit(onStep(s, "ef_amount")).setText("12500.00");
            tapOnStep(s, "btn_next");
            assertTrue(shown(s), ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem() == 0 && s.texts().contains("The field is empty"));
            // The purpose's icon opens its reference book.
            s.tapIcon("ef_destination");
            s.current(com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose.PurposeThesaurusActivity.class);
            // A withdrawal: its purpose, date and amount, then who takes the cash with a passport; Save reaches the bank.
            s.tap("Rent");
            assertTrue(!s.find("rv_income_sources").isShown());
            tapOnStep(s, "btn_next");
            s.type("ef_last_name", "Sidorov").type("ef_first_name", "Ivan");
            s.tapIcon("ef_document").tap("Passport");
            s.type("ef_doc_serial", "4510").type("ef_doc_number", "123456").type("ef_doc_issue_date", "01.02.2015").type("ef_doc_issue", "OVD Tverskoy");
            // The passport's subdivision code, required by the bank, is asked for (the branch's code was checked).
            tapOnStep(s, "btn_save");
            assertNull(s.bank.documentContent(42, "cash_request", 1001));
            s.type("ef_doc_code_subdivision", "772001");
            tapOnStep(s, "btn_save");
            assertEquals("772-001", s.bank.documentContent(42, "cash_request", 1001).get("IDCARD_CODE_SUBDIVISION"));
            assertEquals("12500.00", s.bank.documentContent(42, "cash_request", 1001).get("CASH_SUM"));
            assertEquals("4510", s.bank.documentContent(42, "cash_request", 1001).get("IDCARD_SERIES"));
            assertEquals("OVD Tverskoy", s.bank.documentContent(42, "cash_request", 1001).get("IDCARD_ISSUER"));
        }
    }

    @Test
    public void aCashRequestRowsAmountTypedWithACommaMakesTheTotal() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.parameter(42, "DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE", "true");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION).tap("More").tap("Cash request");
            // The purpose row's own amount, typed as a person does: a lone comma first, then a sum with a comma.
            View row = ((androidx.recyclerview.widget.RecyclerView) onStep(s, "rv_purposes")).getChildAt(0);
            EditText rowAmount = firstEdit(row.findViewById(RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier("ef_amount", "id", RuntimeEnvironment.getApplication().getPackageName())));
            rowAmount.setText(",");
            s.settle();
            rowAmount.setText("250,50");
            s.settle();
            assertTrue(shown(s), firstEdit(onStep(s, "ef_amount")).getText().toString().startsWith("250"));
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
