package app.accounts.events;

import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The events of all accounts, the main screen's first tab. */
@RunWith(RobolectricTestRunner.class)
public class AllAccountsEventListScreenTest {
    @Test
    public void theEventsTakeTheScreenBelowTheHeader() throws Exception {
        try (Screens s = Screens.signedIn()) {
            View events = s.find("child_frame");
            assertTrue("events " + events.getHeight() + " of " + events.getRootView().getHeight(), events.getHeight() > events.getRootView().getHeight() / 2);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // tall enough to lay out the example data's account operations
    public void eachEventShowsItsOwnSignAndCurrency() throws Exception {
        try (Screens s = Screens.signedIn()) {
            String texts = s.texts().toString().replace('\u00a0', ' ');
            // The example data's incoming 42 000 and outgoing 990 roubles on the accounts.
            assertTrue(texts, texts.contains("+42 000,00 ₽") && texts.contains("-990,00 ₽"));
        }
    }
}
