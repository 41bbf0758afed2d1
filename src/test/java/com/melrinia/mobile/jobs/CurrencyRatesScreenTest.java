package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bank's currency rates from the "more" screen, as the organization's settings choose them (the example data switches CNY off). */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRatesScreenTest {

    @Test
    public void theRatesShowOnlyThePairsTheSettingsFollow() throws Exception {
        try (Screens s = Screens.signedIn()) {
            List<String> texts = s.tap("More").tap("more_currency_rates").texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("USD", "EUR")));
            assertFalse(texts.toString(), texts.contains("CNY"));
        }
    }
}
