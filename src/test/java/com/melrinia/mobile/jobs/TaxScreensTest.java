package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.JalneVelActivity;
import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tax jobs on their real screens, in the example organization. */
@RunWith(RobolectricTestRunner.class)
public class TaxScreensTest {

    @Test
    public void theTaxSettingsOfferApplyAndLabelTheRate() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The tax calendar's settings action (main screen's "more" menu, tax calendar) opens them with this intent.
            s.open(new Intent(RuntimeEnvironment.getApplication(), VelviNexActivity.class));
            assertTrue(s.texts().toString(), s.find("btn_apply").isShown());
            // The policy's rate is shown under its label.
            assertEquals("Tax rate, %", String.valueOf(((EditFieldView) s.find("ef_tax_name")).getEditText().getHint()));
        }
    }

    @Test
    public void aSoleTradersTaxSettingsAskNothingOfEmployees() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.signIn("+79000000002", "IP Ivanov I.I.");
            s.tap("More").tap("more_settings").tap("Taxes");
            s.current(VelviNexActivity.class);
            assertFalse(s.texts().toString(), s.find("ef_staff_availability").isShown());
            // And may be saved: the form was read-only.
            assertTrue(s.texts().toString(), s.find("btn_apply").isShown());
            // Its offices too, with the bank's fields (the bank had no indicator licence to give, and the screen failed).
            s.tap("fns_layout");
            assertTrue(s.texts().toString(), s.find("fns_bic").isShown() && s.find("fns_bank_account").isShown());
        }
    }

    @Test
    public void aTaxCalendarTasksPaymentOpensPreparedAndSaves() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The main screen's more menu, tax calendar; the profit tax task holds the payment the bank prepared
            // (and the tax settings hold no receipt details, so the tax office's are asked for: IFNS No 27's), here at a bank of its own.
            s.bank.taxCalendar().taskContent(42, 12, "TAX", false, "RCPT_BANK_BIC", "015209001");
            s.open(new Intent(RuntimeEnvironment.getApplication(), JalneVelActivity.class));
            s.tap("btn_payment");
            s.current(WizardActivity.class);
            // The prepared values show on the tax wizard's steps.
            assertEquals("03100643000000017300", ((EditFieldView) onStep(s, "ef_rcpt_account")).getText());
            tapOnStep(s, "btn_next");
            assertEquals("7727406020", ((EditFieldView) onStep(s, "ef_rcpt_inn")).getText());
            tapOnStep(s, "btn_next");
            // Its KBK on the tax details step, its amount on the payment details step.
            assertEquals("18201061201010000510", ((EditFieldView) onStep(s, "ef_charge_kbk")).getEditText().getText().toString());
            // Next on the tax details step (its KBK's warning watches the fields) moves on; tapped as the start taps it
            // (its Next below the screen, not the previous step's on the pager's other page).
            s.tap("btn_next");
            assertEquals(3, ((ViewPager2) s.find("vp_steps")).getCurrentItem());
            assertEquals("12000.00", ((EditFieldView) onStep(s, "ef_amount")).getEditText().getText().toString());
            tapOnStep(s, "btn_save");

            Map<?, ?> saved = s.bank.documentContent(42, "payment", 1001);
            assertEquals("18201061201010000510", saved.get("CHARGE_KBK"));
            assertEquals("7727406020", saved.get("RCPT_INN"));
            // The recipient's bank and its account are the tax office's, as its account and name are.
            assertEquals("004525988", saved.get("RCPT_BANK_BIC"));
            assertEquals("40102810545370000003", saved.get("RCPT_BANK_ACC"));
            assertEquals("12000.00", saved.get("AMOUNT"));
        }
    }

    @Test
    public void aTasksRelatedPaymentsRowsKeepTheirPartsApart() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // A task's payment and penalty (the tax calendar opens them with this intent): the example's payments 501 and 502.
            s.open(com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity.Companion
                    .createIntent(RuntimeEnvironment.getApplication(), "501", "502"));
            assertTrue(s.texts().toString(), s.texts().contains("Lilac LLC"));
            // The row's title ends before its amount begins (they ran together), on one line.
            android.widget.TextView amount = (android.widget.TextView) s.find("text_description");
            View title = s.find("text_title");
            int[] at = new int[2];
            amount.getLocationInWindow(at);
            int[] titleAt = new int[2];
            title.getLocationInWindow(titleAt);
            assertTrue("title ends at " + (titleAt[0] + title.getWidth()) + ", amount starts at " + at[0], titleAt[0] + title.getWidth() < at[0]);
            assertTrue("amount at " + at[0] + "+" + amount.getWidth(), amount.getLineCount() == 1 && at[0] + amount.getWidth() <= amount.getRootView().getWidth());
            // Its date's day and month stand apart from the title too.
            int[] monthAt = new int[2];
            s.find("text_month").getLocationInWindow(monthAt);
            assertTrue("month at " + monthAt[0] + "/" + monthAt[1] + ", title at " + titleAt[0] + "/" + titleAt[1],
                    monthAt[0] + s.find("text_month").getWidth() < titleAt[0] || monthAt[1] != titleAt[1]);
        }
    }

    /** The view with the id name on the wizard's current step (the pager keeps the other steps laid out too). */
    private static View onStep(Screens s, String id) throws Exception {
        ViewPager2 pager = (ViewPager2) s.find("vp_steps");
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        return page.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    private static void tapOnStep(Screens s, String id) throws Exception {
        onStep(s, id).performClick();
        s.settle();
    }
}
