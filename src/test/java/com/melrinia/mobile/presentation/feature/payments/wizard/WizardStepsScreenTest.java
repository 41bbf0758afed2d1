package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wizard's steps on the real screens against the stand-in bank's example data: a required field
 * left empty says so in words, and a budget payment's budget details step moves on.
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
            // Neither the payments panel nor the payment type screen offers a budget payment: the wizard's own intent opens it
            // (not as a charge, so the bank looked up by its BIC is not a treasury's, which only a charge may pay to).
            s.open(WizardActivity.createDocumentIntent(RuntimeEnvironment.getApplication(), PaymentTransferType.TO_BUDGET, new HashMap<>(), null, "payment"));
            s.type("ef_rcpt_account", "40102810445370000059").type("ef_rcpt_bank_bic", "044525225").settle();
            tapOnStep(s, "btn_next");
            s.type("ef_rcpt_name", "Treasury").type("ef_rcpt_inn", "7702345678").type("ef_rcpt_kpp", "770201001");
            tapOnStep(s, "btn_next");
            // The payer status comes from the bank's CHARGE_CREATOR book; one is typed over it as well.
            s.type("ef_charge_creator", "08 - Legal entity paying other budget payments");
            s.type("ef_charge_kbk", "32111610123010001140").type("ef_charge_okato", "45382000");
            tapOnStep(s, "btn_next");
            s.type("ef_amount", "777.00").type("ef_payment_details", "Fine");
            tapOnStep(s, "btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("08", saved.get("CHARGE_CREATOR"));
            assertEquals("32111610123010001140", saved.get("CHARGE_KBK"));
            assertEquals("45382000", saved.get("CHARGE_OKATO"));
            assertEquals("777.00", saved.get("AMOUNT"));
            assertEquals("Fine", saved.get("PAYMENT_PURPOSE"));
        }
    }
}
