package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications (the push messages to the login) on the main screen's tab, and a bank push's tap. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {

    @Test
    public void theMessagesDeletedAreGoneAtTheBank() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(RuntimeEnvironment.getApplication().getString(R.string.tab_support));
            assertTrue(s.texts().toString(), s.texts().contains("Payment executed"));
            // The toolbar's delete, confirmed, lists the messages shown for deleting; the panel over them deletes them.
            s.tap("Delete").tap("OK");
            // the panel's Delete, beside its Reset
            ViewGroup panel = (ViewGroup) ((ViewGroup) s.find("rv_messages")).getChildAt(0);
            panel.getChildAt(2).performClick();
            s.settle();
            assertFalse(s.texts().toString(), s.texts().contains("Payment executed"));
            // The bank's pushes reached the device at sign-in (its push registration); a push's tap opens the list.
            s.tapNotification().current(StdNotificationsListActivity.class);
        }
    }
}
