package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications (the push messages to the login) on the main screen's tab. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {

    @Test
    public void theMessagesDeletedAreGoneAtTheBank() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_support));
            assertTrue(s.texts().toString(), s.texts().contains("Payment executed"));
            // The toolbar's delete, confirmed, lists the messages shown for deleting; the panel over them deletes them.
            s.tap("Delete").tap("OK").tap("Delete").tap("OK");
            assertFalse(s.texts().toString(), s.texts().contains("Payment executed"));
        }
    }
}
