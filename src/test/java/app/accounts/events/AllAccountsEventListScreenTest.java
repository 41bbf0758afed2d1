package app.accounts.events;

import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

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

    @Test
    public void aDocumentRowsPrintButtonDownloadsItsPrintedForm() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The example's payment 3001 is the feed's first document row; its swipe menu's print button.
            s.find("button_menu_print").performClick();
            s.settle();
            File file = new File(Environment.getExternalStorageDirectory(), "document_3001.pdf");
            if (!file.exists()) {
                file = new File(System.getProperty("java.io.tmpdir"), "document_3001.pdf");
            }
            assertTrue(s.texts().toString(), file.exists() && new String(Files.readAllBytes(file.toPath())).contains("Invoice 17 for office supplies"));
        }
    }
}
