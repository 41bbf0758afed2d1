package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantDetailsActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The organization's SBP merchants (the example's Romashka shop and Romashka cafe), from the More tab's SBP
 * entry: its Merchants tab beside the SBP contractors, a merchant's info, QR codes and customers.
 */
@RunWith(RobolectricTestRunner.class)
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
        }
    }

    @Test
    public void aMerchantsCustomersTabListsItsCustomers() throws Exception {
        try (Screens s = merchant("Romashka shop")) {
            s.tap("Customers");
            String texts = s.texts().toString();
            assertTrue(texts, texts.contains("Petrov P.P."));
            assertTrue(texts, !texts.contains("Sidorova S.S."));
        }
    }
}
