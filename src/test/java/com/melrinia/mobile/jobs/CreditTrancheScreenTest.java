package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.viewpager2.widget.ViewPager2;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tranche requested on the example credit line (credit 1) on its real screen, the payment orders it pays offered. */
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
            // the saved tranche opens under its kind, with its amount
            String shown = s.texts().toString().replace('\u00a0', ' ');
            assertTrue(shown, shown.contains("Tranche No. 1001 of ") && shown.contains("150 000,00 ₽"));
        }
    }

    /** An early repayment of the loan (credit 2), as its card's Repay opens it, is saved with its amount as a number too. */
    @Test
    public void theRepaymentIsSavedWithItsAmountAsANumber() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(RenteLioActivity.Companion.createIntent(2L, RuntimeEnvironment.getApplication()));
            s.type("ef_amount", "12345.67").tap("btn_save");
            assertEquals("12345.67", s.bank.documentContent(42L, "credit_advanced_repayment", 1001).get("AMOUNT"));
        }
    }

    @Test
    public void theDefaultAccountsPaymentOrdersAreOffered() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("Products");
            // swiped on to the credit line's card, whose draw button opens a new tranche
            ViewPager2 pager = (ViewPager2) s.find("view_pager");
            for (int i = 0; i < pager.getAdapter().getItemCount() && !s.texts().contains("Draw"); i++) {
                pager.setCurrentItem(i, false);
                s.settle();
            }
            s.tap("Draw").current(CreditTrancheActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Tranche request"));
            // the payment orders of the account the form shows (the first), without picking it again, from the field's named icon
            s.tap("Payment orders").current(SelectPaymentOrderActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Payment order 17"));
            // picked and saved, the tranche's screen counts and totals them
            s.tap("Select all").tap("Selected: 1").type("ef_sum", "150000").type("ef_credit_purpose", "For goods").tap("btn_save");
            String shown = s.texts().toString().replace('\u00a0', ' ');
            assertTrue(shown, shown.contains("Payment orders: 1\nAmount: 1 500,00 ₽"));
            // its event: its purpose, paid into its account in roubles
            String events = s.back().tap("Events").texts().toString().replace('\u00a0', ' ');
            assertTrue(events, events.contains("Credit tranche No. 1001, For goods, +150 000,00 ₽"));
        }
    }

    /** A saved tranche's Edit shows its payment orders' total, as after picking them. */
    @Test
    public void aSavedTranchesEditTotalsItsPaymentOrders() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(CreditTrancheActivity.Companion.createIntent(1L, RuntimeEnvironment.getApplication()));
            s.tap("Payment orders").tap("Select all").tap("Selected: 1").type("ef_sum", "150000").tap("btn_save");
            s.tap("Edit").current(CreditTrancheActivity.class);
            String shown = s.texts().toString().replace('\u00a0', ' ');
            assertTrue(shown, shown.contains("Selected: 1, totalling 1 500,00 ₽"));
        }
    }

    /** A saved tranche's Copy opens a new tranche over it, and Back from that comes back to the saved one. */
    @Test
    public void backFromASavedTranchesCopyComesBackToIt() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(CreditTrancheActivity.Companion.createIntent(1L, RuntimeEnvironment.getApplication()));
            s.type("ef_sum", "150000").type("ef_credit_purpose", "For goods").tap("btn_save");
            s.tap("Copy").current(CreditTrancheActivity.class);
            s.back().current(DocumentViewActivity.class);
        }
    }

    /** A tranche opened from its credit line's Tranches tab (products tab) goes back to the line. */
    @Test
    public void backFromATrancheGoesBackToItsCreditLine() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.credit(42L, 5L, "T-1", "L-1", "ACTIVE");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.tap("Products");
            ViewPager2 pager = (ViewPager2) s.find("view_pager");
            for (int i = 0; i < pager.getAdapter().getItemCount() && !s.texts().contains("Draw"); i++) {
                pager.setCurrentItem(i, false);
                s.settle();
            }
            assertTrue(s.tap("Tranches").tap("T-1").texts().toString(), s.texts().contains("Contract No. T-1 of "));
            assertTrue(s.back().texts().toString(), s.texts().contains("Contract No. L-1 of ") && s.texts().contains("Tranches"));
        }
    }
}
