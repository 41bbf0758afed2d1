package app.accounts.events;

import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
