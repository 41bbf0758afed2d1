package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The online currency conversion opened from the "more" screen, with the example rates (CNY first). */
@RunWith(RobolectricTestRunner.class)
public class OnlineConversionScreenTest {

    private static String text(Screens s, String id) throws Exception {
        return ((TextView) s.find(id)).getText().toString();
    }

    /** The amount a field shows (its text without the currency after it). */
    private static String shown(Screens s, String id) throws Exception {
        return ((EditFieldView) s.find(id)).getEditText().getText().toString().replace('\u00a0', ' ').trim();
    }

    @Test
    public void theRateCardShowsThePairsBuyAndSaleRates() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_conversion").current(WizardActivity.class);
            // under its name, with a way back
            Toolbar bar = s.find("vp_steps").findViewById(com.melrinia.mobile.R.id.toolbar);
            assertEquals("Online currency conversion", String.valueOf(bar.getTitle()));
            assertNotNull(bar.getNavigationIcon());
            assertEquals("CNY / RUB", text(s, "tv_currency_pair"));
            assertEquals("12,48", text(s, "tv_buy_rate"));
            assertEquals("12,82", text(s, "tv_sell_rate"));
        }
    }

    /** The card's side picked offers the pair's bank and accounts; an amount typed is what the rate is asked for. */
    @Test
    public void aRateIsAskedForByTapsAndOfferedToSign() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_conversion").current(WizardActivity.class);
            s.tap("ln_buy");
            assertEquals("Bank 1", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) s.find("ef_from_bank")).getText());
            // A tap on the bank field lists the banks by name (the field's own "Bank 1" and its row), and a row picks one.
            s.tap("Bank 1");
            assertEquals(s.texts().toString(), 2, java.util.Collections.frequency(s.texts(), "Bank 1"));
            s.tap("Bank 1");
            assertTrue(s.texts().toString(), s.texts().contains("40702156900000000104") && s.texts().contains("40702810900000000101"));
            // the purchase picked on the card swapped for a sale: the amount typed moves to the sale's field, the sheet names the sale
            s.type("ef_purchase_amount", "100.00").tap("btn_swap");
            assertEquals("100.00", shown(s, "ef_sale_amount"));
            assertEquals("", shown(s, "ef_purchase_amount"));
            s.type("ef_date_doc", "16.12.2026").tap("btn_request_rate");
            // 100 yuan at the bank's 126.50 for 10.
            assertTrue(s.texts().toString(), s.texts().contains("1265.00") && s.texts().contains("Edit") && s.texts().contains("Sign"));
            assertEquals("Sale CNY / RUB", text(s, "tv_operation_title"));
            // the rate sheet labels its amounts
            assertEquals("Sale amount", String.valueOf(((RowDocumentValueView) s.find("v_sell_amount")).getLabel()));
            assertEquals("Purchase amount", String.valueOf(((RowDocumentValueView) s.find("v_buy_amount")).getLabel()));
            // signed with the code the bank sent, the conversion's screen labels its rows
            s.tap("btn_sign").type("content", s.bank.lastOtp(Screens.LOGIN)).tap("Confirm");
            assertTrue(s.texts().toString(), s.texts().containsAll(java.util.List.of("From bank", "Bank 1", "Purchase amount", "1265.00 RUB", "Conversion rate")));
            // its event reads as the bank's conversions do, in the yuan account's currency
            String events = s.back().tap("Events").texts().toString().replace('\u00a0', ' ');
            assertTrue(events, events.contains("Conversion CNY to RUB, Sale of 100 CNY, -100,00 ¥"));
        }
    }

    @Test
    public void theSideOfTheCardPickedIsTheOperationAndARateAskedForWithNoDateAsksForTheFields() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_conversion").current(WizardActivity.class);
            s.tap("ln_buy");
            assertTrue(((RadioButton) s.find("rb_purchase")).isChecked());
            s.tap("ln_sell");
            assertTrue(((RadioButton) s.find("rb_sale")).isChecked());
            // the yuan sold for roubles
            java.util.List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.indexOf("40702156900000000104") >= 0 && texts.indexOf("40702156900000000104") < texts.indexOf("40702810900000000101"));
            s.type("ef_date_doc", "").tap("btn_request_rate");
            assertTrue(s.texts().toString(), s.texts().contains("Required field"));
        }
    }
}
