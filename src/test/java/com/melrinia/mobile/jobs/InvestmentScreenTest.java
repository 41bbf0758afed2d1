package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example investment (Deposit 90 on account 78) opened from the main screen's products tab, its terms saved and exported. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentScreenTest {

    @Test
    public void theInvestmentOpensWithItsAccount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("Products");
            // swiped on to the investment account's card, whose toolbar offers the investment's screen
            ViewPager2 pager = (ViewPager2) s.find("view_pager");
            for (int i = 0; i < pager.getAdapter().getItemCount() && !s.texts().contains("Account 42102810000000000078"); i++) {
                pager.setCurrentItem(i, false);
                s.settle();
            }
            ((Toolbar) s.find("toolbar")).getMenu().performIdentifierAction(R.id.menu_investment_actions, 0);
            s.settle().current(InvestmentDetailTabsActivity.class);
            List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.contains("42102810000000000078") && texts.contains("7.5"));
            // under its name, each value under its caption
            assertTrue(texts.toString(), texts.containsAll(List.of("Deposit 90", "Rate, % a year", "7.5", "Prolongation")));
            // its terms saved and exported as the bank gives them
            assertTrue(s.tap("Open").texts().contains("Document saved"));
            s.tap("OK").tap("Export");
            assertFalse(s.texts().toString(), s.texts().contains("Could not export the document"));
        }
    }
}
