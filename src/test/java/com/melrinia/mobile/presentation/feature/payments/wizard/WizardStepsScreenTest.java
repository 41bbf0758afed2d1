package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wizard's steps on the real screens against the stand-in bank's example data: a required field
 * left empty says so in words, and the payments panel's payment targets open the tax, customs and budget
 * payments' wizards (a tax and a budget payment are saved; the tax one edited in its own wizard).
 */
@RunWith(RobolectricTestRunner.class)
public class WizardStepsScreenTest {

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** Taps the button with the id name on the wizard's current step (the pager keeps the other steps laid out too). */
    private static void tapOnStep(Screens s, String id) throws Exception {
        ViewPager2 pager = (ViewPager2) s.find("vp_steps");
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        page.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName())).performClick();
        s.settle();
    }

    /**
     * From the main screen: the payments tab's panel, its payment targets (all five listed), the target
     * given; the wizard of its type opens.
     */
    private static WizardActivity openTarget(Screens s, int target, PaymentTransferType type) throws Exception {
        s.tap(text(R.string.tab_payments)).settle();
        for (int i = 0; i < 5 && !s.texts().contains(text(R.string.payment_targets_title)); i++) {
            s.settle();
        }
        s.tap(text(R.string.payment_targets_title));
        s.current(com.melrinia.mobile.presentation.feature.payments.choose.PaymentTypeChooseActivity.class);
        assertTrue(s.texts().toString(), s.texts().containsAll(java.util.Arrays.asList(text(R.string.transfer_target_to_contractor),
                text(R.string.transfer_target_to_tax), text(R.string.transfer_target_to_customs),
                text(R.string.transfer_target_to_budget_single_line), text(R.string.transfer_target_to_private))));
        s.tap(text(target));
        WizardActivity wizard = s.current(WizardActivity.class);
        assertEquals(type.ordinal(), wizard.getIntent().getIntExtra("EXTRA_KEY_WIZARD_TYPE", -1));
        return wizard;
    }

    @Test
    public void aRequiredFieldLeftEmptyIsNamedSo() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The payments tab's panel opens once the bank's answer on the right to pay has come.
            s.tap(text(R.string.tab_payments)).settle();
            for (int i = 0; i < 5 && !s.texts().contains(text(R.string.select_payment_type_to_contractor_title)); i++) {
                s.settle();
            }
            s.tap(text(R.string.select_payment_type_to_contractor_title)).tap("by_account");
            s.current(WizardActivity.class);
            tapOnStep(s, "btn_next");
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.field_required)));
        }
    }

    @Test
    public void aBudgetPaymentMovesOnFromItsBudgetDetails() throws Exception {
        try (Screens s = Screens.signedIn()) {
            openTarget(s, R.string.transfer_target_to_budget_single_line, PaymentTransferType.TO_BUDGET);
            s.type("ef_rcpt_account", "40102810445370000059").type("ef_rcpt_bank_bic", "044525225").settle();
            tapOnStep(s, "btn_next");
            s.type("ef_rcpt_name", "Treasury").type("ef_rcpt_inn", "7702345678").type("ef_rcpt_kpp", "770201001");
            tapOnStep(s, "btn_next");
            // The payer status is picked from the bank's CHARGE_CREATOR book: those for a budget payment, named.
            s.tapIcon("ef_charge_creator").current(ChargeCreatorThesaurusActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Private person paying other budget payments") && !s.texts().contains("Taxpayer (single tax payment)"));
            s.tap("Private person paying other budget payments").current(WizardActivity.class);
            assertEquals("24 - Private person paying other budget payments", ((EditFieldView) s.find("ef_charge_creator")).getText());
            s.type("ef_charge_kbk", "32111610123010001140").type("ef_charge_okato", "45382000");
            tapOnStep(s, "btn_next");
            // The payer's INN field shows the document's (the company's); the payer's name, made from the client, is not asked.
            assertEquals("9900000426", ((EditFieldView) s.find("ef_payer_inn")).getText());
            assertTrue(!s.find("ef_payer_name").isShown());
            s.type("ef_amount", "777.00").type("ef_payment_details", "Fine");
            // Status 24 takes the payer's address: Save without it says so and stays.
            tapOnStep(s, "btn_save");
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.payer_name_error)));
            s.type("ef_payer_address", "Moscow, Tverskaya 1");
            tapOnStep(s, "btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("24", saved.get("CHARGE_CREATOR"));
            assertEquals("9900000426", saved.get("PAYER_INN"));
            // The payer's name is made from the client the bank's new document names (CLIENT_NAME).
            assertTrue(String.valueOf(saved.get("PAYER_NAME")), String.valueOf(saved.get("PAYER_NAME")).startsWith("Romashka LLC"));
            assertEquals("Moscow, Tverskaya 1", saved.get("PAYER_ADDRESS"));
            assertEquals("32111610123010001140", saved.get("CHARGE_KBK"));
            assertEquals("45382000", saved.get("CHARGE_OKATO"));
            assertEquals("777.00", saved.get("AMOUNT"));
            assertEquals("Fine", saved.get("PAYMENT_PURPOSE"));
        }
    }

    @Test
    public void aTaxPaymentFromThePaymentTargetsSavesToTheTreasury() throws Exception {
        try (Screens s = Screens.signedIn()) {
            openTarget(s, R.string.transfer_target_to_tax, PaymentTransferType.TO_TAX);
            // The tax office's account at the federal treasury (a charge's recipient may be one).
            s.type("ef_rcpt_account", "03100643000000017300").type("ef_rcpt_bank_bic", "004525988").settle();
            tapOnStep(s, "btn_next");
            s.type("ef_rcpt_name", "UFK po g. Moskve (IFNS Rossii No 7)").type("ef_rcpt_inn", "7707083893").type("ef_rcpt_kpp", "770701001");
            tapOnStep(s, "btn_next");
            // A KBK cut short keeps the tax details step; the payer status 01 takes the single tax payment's.
            s.type("ef_charge_kbk", "18210").type("ef_charge_okato", "45383000").type("ef_charge_period", "KV.04.2030");
            tapOnStep(s, "btn_next");
            assertEquals(2, ((ViewPager2) s.find("vp_steps")).getCurrentItem());
            // The refusal is named on the KBK field.
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.kbk_hint)));
            s.type("ef_charge_kbk", "18201061201010000510");
            tapOnStep(s, "btn_next");
            assertEquals("9900000426", ((EditFieldView) s.find("ef_payer_inn")).getText());
            s.type("ef_amount", "12000.00").type("ef_payment_details", "Profit tax advance");
            tapOnStep(s, "btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            // As a charge's, the treasury bank is taken and named (another payment's BIC field refuses it).
            assertEquals("004525988", saved.get("RCPT_BANK_BIC"));
            assertEquals("UFK po g. Moskve", saved.get("RCPT_BANK_NAME"));
            assertEquals("1", saved.get("IS_CHARGE"));
            assertTrue(String.valueOf(saved.get("PAYER_NAME")), String.valueOf(saved.get("PAYER_NAME")).startsWith("Romashka LLC"));
            assertEquals("18201061201010000510", saved.get("CHARGE_KBK"));
            assertEquals("45383000", saved.get("CHARGE_OKATO"));
            assertEquals("KV.04.2030", saved.get("CHARGE_PERIOD"));
            assertEquals("12000.00", saved.get("AMOUNT"));
            assertEquals("Profit tax advance", saved.get("PAYMENT_PURPOSE"));

            // Its screen's Edit opens the tax wizard again, with its KBK.
            s.current(DocumentViewActivity.class);
            s.tap("Edit");
            assertEquals(PaymentTransferType.TO_TAX.ordinal(), s.current(WizardActivity.class).getIntent().getIntExtra("EXTRA_KEY_WIZARD_TYPE", -1));
            tapOnStep(s, "btn_next");
            assertEquals("18201061201010000510", ((EditFieldView) s.find("ef_charge_kbk")).getEditText().getText().toString());
        }
    }

    @Test
    public void aCustomsPaymentOpensFromThePaymentTargets() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // A bank whose payments require the KBK.
            s.bank.metaField("payment", "CHARGE_KBK", "required=true;type=fixed-text;maxLength=20");
            openTarget(s, R.string.transfer_target_to_customs, PaymentTransferType.TO_CUSTOMS);
            // Its steps: the payer status and KBK, the payment basis (the customs office's code of 8 digits), the payment details.
            // Each step's Next moves on only with the input its step takes: not without the KBK, nor with a code cut short.
            tapOnStep(s, "btn_next");
            assertEquals(0, ((ViewPager2) s.find("vp_steps")).getCurrentItem());
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.field_required)));
            s.type("ef_charge_kbk", "15311009000010000180");
            tapOnStep(s, "btn_next");
            // The office code field is labelled so (it read Tax period).
            assertEquals("Customs office code", String.valueOf(((EditFieldView) s.find("ef_charge_period")).getEditText().getHint()));
            // The office code field's help says what goes in it.
            s.tapIcon("ef_charge_period");
            assertTrue(s.texts().toString(), s.texts().contains("The 8-digit code of the customs office that administers the payment."));
            s.type("ef_charge_period", "1070").type("ef_charge_num_doc", "10702020/161226/0001234");
            tapOnStep(s, "btn_next");
            assertEquals(1, ((ViewPager2) s.find("vp_steps")).getCurrentItem());
            s.type("ef_charge_period", "10702000");
            tapOnStep(s, "btn_next");
            assertEquals(2, ((ViewPager2) s.find("vp_steps")).getCurrentItem());
            // Its payment details step shows the payer's INN the document holds.
            assertEquals("9900000426", ((EditFieldView) s.find("ef_payer_inn")).getText());
            // Its Next button reads as the other wizards' last step's (it read Step).
            assertEquals("Next", String.valueOf(((android.widget.Button) s.find("step_info")).getText()));

            // To a treasury contractor's account (its bank's account given): saved with the payer status, which its Edit shows.
            s.bank.contractor(42, 3901, "Moscow Customs", "7730176610")
                    .contractorAccount(42, 3901, 3902, "03100643000000017300", "004525988", "UFK po g. Moskve", "40102810545370000003");
            s.open(new android.content.Intent(RuntimeEnvironment.getApplication(), com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.class));
            s.tap("More").tap("more_sbp").tap("Moscow Customs").tap("Pay").tap(text(R.string.payment_type_to_customs));
            s.type("ef_charge_kbk", "15311009000010000180");
            tapOnStep(s, "btn_next");
            s.type("ef_charge_period", "10702000").type("ef_charge_num_doc", "10702020/161226/0001234");
            tapOnStep(s, "btn_next");
            s.type("ef_amount", "300.00").type("ef_payment_details", "Customs duty");
            tapOnStep(s, "btn_save");
            assertEquals("08", s.bank.documentContent(42, "payment", 1001).get("CHARGE_CREATOR"));
            s.current(DocumentViewActivity.class);
            s.tap("Edit");
            assertEquals(PaymentTransferType.TO_CUSTOMS.ordinal(), s.current(WizardActivity.class).getIntent().getIntExtra("EXTRA_KEY_WIZARD_TYPE", -1));
            assertEquals("08 - Legal entity paying other budget payments", ((EditFieldView) s.find("ef_charge_creator")).getText());
        }
    }
}
