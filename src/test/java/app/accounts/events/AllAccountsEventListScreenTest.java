package app.accounts.events;

import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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
        try (Screens s = signedInWithSecondPayment()) {
            // Not the feed's first document row (the example's payment 3001): its own swipe menu's print button.
            s.swipeLeft("Payment to Lotos LLC").tap("button_menu_print");
            // Written to the app's cache, which its FileProvider shares with the viewer (the app stays on the events).
            s.current(com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.class);
            File file = new File(s.current().getCacheDir(), "document_3005.pdf");
            assertTrue(s.texts().toString(), file.exists() && new String(Files.readAllBytes(file.toPath())).contains("Invoice 21 for paper"));
            assertTrue(!new File(s.current().getCacheDir(), "document_3001.pdf").exists());
        }
    }

    /** A signed document opened from its row: Download writes its printed form (export/document at the bank) and opens it. */
    @Test
    public void aDocumentOpenedFromTheEventsDownloadsItsPrintedForm() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.document(42, "payment", 3005, 5).documentField(42, "payment", 3005, "NUM_DOC", "3005")
                    .documentField(42, "payment", 3005, "PAYMENT_PURPOSE", "Invoice 21 for paper");
            s.bank.event(42L, "payment", "3005", "date", "16.12.2026", "title", "Payment to Lotos LLC", "description", "Invoice 21 for paper",
                    "amount", "700.00", "amountCurrency", "RUB", "amountSign", "-", "accountId", "101", "statusCode", "5", "status", "Signed");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.tap("Payment to Lotos LLC").tap("Download");
            File file = new File(s.current().getCacheDir(), "document_3005.pdf");
            assertTrue(s.texts().toString(), file.exists() && new String(Files.readAllBytes(file.toPath())).contains("Invoice 21 for paper"));
        }
    }

    /** A row's own Delete (its swipe menu) deletes the document at the bank, and its row leaves the events. */
    @Test
    public void aDocumentDeletedFromItsRowLeavesTheEvents() throws Exception {
        try (Screens s = signedInWithSecondPayment()) {
            s.swipeLeft("Payment to Lotos LLC").tap("button_menu_delete").tap("Confirm");
            assertTrue("still " + s.bank.documentStatus(42, "payment", 3005), s.bank.documentStatus(42, "payment", 3005) == null);
            assertTrue(s.texts().toString(), !s.texts().contains("Payment to Lotos LLC") && s.texts().contains("Payment to Vasilek JSC"));
            assertTrue(s.bank.documentStatus(42, "payment", 3001) != null);
        }
    }

    /** The example data and a new payment 3005 to Lotos LLC, its row below the first document row (3001's), signed in and in sight. */
    private static Screens signedInWithSecondPayment() throws Exception {
        Screens s = Screens.withExampleData();
        s.bank.document(42, "payment", 3005).documentField(42, "payment", 3005, "NUM_DOC", "3005")
                .documentField(42, "payment", 3005, "PAYMENT_PURPOSE", "Invoice 21 for paper");
        s.bank.event(42L, "payment", "3005", "date", "14.12.2026", "title", "Payment to Lotos LLC", "description", "Invoice 21 for paper",
                "amount", "700.00", "amountCurrency", "RUB", "amountSign", "-", "accountId", "101", "statusCode", "0", "status", "New");
        s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
        // The user scrolls the events up to its row.
        list(s.find("child_frame")).scrollBy(0, 120);
        return s.settle();
    }

    /** A new payment the login may not edit opens on its own screen; deleted there, its row leaves the events. */
    @Test
    public void aDocumentDeletedOnItsOwnScreenLeavesTheEvents() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.documentRight(42, "doc/payment", "rd");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.tap("Payment to Vasilek JSC").tap("Delete").tap("button1");
            assertTrue("still " + s.bank.documentStatus(42, "payment", 3001), s.bank.documentStatus(42, "payment", 3001) == null);
            assertTrue(s.texts().toString(), !s.texts().contains("Payment to Vasilek JSC"));
        }
    }

    /** A new payment opened from its row in the wizard, saved, then deleted on its own screen: back on the events, its row is gone. */
    @Test
    public void aDocumentEditedFromItsRowAndDeletedOnItsScreenLeavesTheEvents() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.documentField(42, "payment", 3001, "RCPT_ACCOUNT", "40702810500000000777").documentField(42, "payment", 3001, "RCPT_BANK_BIC", "044525225")
                    .documentField(42, "payment", 3001, "RCPT_INN", "7707083893").documentField(42, "payment", 3001, "PAYER_ACCOUNT", "40702810900000000101");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.tap("Payment to Vasilek JSC").tap("btn_next").tap("btn_next").tap("btn_save");
            s.current(com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity.class);
            s.tap("Delete").tap("Confirm");
            assertTrue("still " + s.bank.documentStatus(42, "payment", 3001), s.bank.documentStatus(42, "payment", 3001) == null);
            s.current(com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.class);
            assertTrue(s.texts().toString(), !s.texts().contains("Payment to Vasilek JSC"));
        }
    }

    /** A long press selects a document: the main screen's bottom panel offers its actions, and Delete deletes it at the bank (or shows the bank's refusal). */
    @Test
    public void aLongPressedDocumentIsDeletedFromTheBottomPanel() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.hold("Payment to Vasilek JSC");
            // The panel takes the tabs' place.
            assertTrue(s.texts().toString(), s.find("bottom_action_panel").isShown() && !s.find("bottom_navigation").isShown()
                    && s.texts().containsAll(java.util.Arrays.asList("Sign", "Delete", "Download")));
            // A long press while selecting changes nothing (the touch fell through the row to its swipe menu: its Delete, or Reply, a letter to the payment);
            // its title scrolled up from under the panel first, past the day's header.
            list(s.find("child_frame")).scrollBy(0, 60);
            List<String> selecting = s.settle().texts();
            assertTrue(s.hold("Payment to Vasilek JSC").texts().toString(), selecting.equals(s.texts()));
            s.tapIn("bottom_action_panel", "Delete");
            assertTrue(s.texts().toString(), s.texts().contains("Delete 1 document?"));
            s.tap("Confirm");
            assertTrue("still " + s.bank.documentStatus(42, "payment", 3001), s.bank.documentStatus(42, "payment", 3001) == null);
            assertTrue(s.texts().toString(), !s.texts().contains("Payment to Vasilek JSC"));
            // The feed leaves selection mode (no bar of 0 selected), and a second long press selects anew.
            assertTrue(s.texts().toString(), !s.texts().contains("Selected documents: 0"));
            assertTrue(s.hold("SBP payment from Ivan I.").texts().toString(), s.texts().contains("Selected documents: 1"));
            // Closed by its bar's arrow, the main screen's app bar takes its own height again (no gap of the bar above the feed).
            assertTrue(s.tap("action_mode_close_button").texts().toString(), s.find("app_bar_space").getLayoutParams().height == -2);
        }
        // A new payment's event whose document the bank holds no longer: it refuses the deletion, and the sheet of the refused ones is titled in words, not with their count.
        try (Screens s = Screens.withExampleData()) {
            s.bank.event(42L, "payment", "3097", "date", "15.12.2026", "title", "Payment to Lotos LLC", "description", "Romashka LLC>Lotos LLC",
                    "amount", "700.00", "amountCurrency", "RUB", "amountSign", "-", "accountId", "101", "statusCode", "0", "status", "New");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.hold("Payment to Lotos LLC").tapIn("bottom_action_panel", "Delete").tap("Confirm");
            assertTrue(s.texts().toString(), s.texts().contains("3097: Failed\nNo such document") && s.texts().contains("Results") && !s.texts().contains("1"));
        }
    }

    /** The sheet of the documents the bank refused to delete, showing when the screen is rotated: it is recreated with its title and lines. */
    @Test
    public void theSheetOfRefusedDeletionsIsRecreatedWhenTheScreenIsRotated() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.event(42L, "payment", "3097", "date", "15.12.2026", "title", "Payment to Lotos LLC", "description", "Romashka LLC>Lotos LLC",
                    "amount", "700.00", "amountCurrency", "RUB", "amountSign", "-", "accountId", "101", "statusCode", "0", "status", "New");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.hold("Payment to Lotos LLC").tapIn("bottom_action_panel", "Delete").tap("Confirm");
            s.current().recreate();
            // The sheet is back with its title and lines (then the main screen opens its tab anew, without it).
            assertTrue(s.texts().toString(), s.texts().contains("3097: Failed\nNo such document") && s.texts().contains("Results"));
            s.settle().current(com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.class);
        }
    }

    /** The panel's Download writes the selected document's printed form (no storage permission asked from Android 10). */
    @Test
    public void aLongPressedDocumentIsDownloadedFromTheBottomPanel() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.hold("Payment to Vasilek JSC");
            s.tapIn("bottom_action_panel", "Download");
            File file = new File(s.current().getCacheDir(), "document_3001.pdf");
            assertTrue(s.texts().toString(), file.exists() && new String(Files.readAllBytes(file.toPath())).contains("Invoice 17 for office supplies"));
        }
    }

    /** The panel's Sign signs the selected document: a key, its password (a wrong one refused at the bank), the code the bank sent. */
    @Test
    public void aLongPressedDocumentIsSignedFromTheBottomPanel() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.hold("Payment to Vasilek JSC");
            s.tapIn("bottom_action_panel", "Sign").tap("Director key").type("ef_password", "not-the-pass").tap("Continue");
            assertTrue(s.texts().toString(), s.texts().contains("Wrong signing key password"));
            assertTrue("status " + s.bank.documentStatus(42, "payment", 3001), Integer.valueOf(0).equals(s.bank.documentStatus(42, "payment", 3001)));
            s.tap("OK");
            s.tapIn("bottom_action_panel", "Sign").tap("Director key").type("ef_password", "example-pass").tap("Continue");
            s.current(com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity.class);
            firstEdit(s.current().getWindow().getDecorView()).setText(s.bank.lastOtp(Screens.LOGIN));
            s.tap("Confirm");
            assertTrue("status " + s.bank.documentStatus(42, "payment", 3001), Integer.valueOf(5).equals(s.bank.documentStatus(42, "payment", 3001)));
            // The result sheet is titled in words, not with the document's type.
            assertTrue(s.texts().toString(), s.texts().contains("Results") && !s.texts().contains("payment"));
        }
    }

    /** A payment and an SBP transfer signed together, a code for each type: the Results sheet lists both. */
    @Test
    public void twoDocumentTypesSignedTogetherAreAllListedInTheResults() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.document(42L, "sbp_b2c_transfer", 3000);
            s.bank.event(42L, "sbp_b2c_transfer", "3000", "date", "15.12.2026", "title", "SBP transfer to Ivan I.", "description", "Romashka LLC>Ivan I.",
                    "amount", "-250.00", "amountCurrency", "RUB", "accountId", "101", "statusCode", "0", "status", "New");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.hold("SBP transfer to Ivan I.");
            // The second row scrolled up from under the panel.
            list(s.find("child_frame")).scrollBy(0, 220);
            assertTrue(s.settle().hold("Payment to Vasilek JSC").texts().toString(), s.texts().contains("Selected documents: 2"));
            s.tapIn("bottom_action_panel", "Sign").tap("Director key").type("ef_password", "example-pass").tap("Continue");
            for (int type = 0; type < 2; type++) {
                firstEdit(s.current().getWindow().getDecorView()).setText(s.bank.lastOtp(Screens.LOGIN));
                s.tap("Confirm");
            }
            assertTrue(s.texts().toString(), s.texts().containsAll(java.util.Arrays.asList("Results", "3001: Done", "3000: Done")));
        }
    }

    /** A row on a phone's screen: the amount on one line beside the title, inside the screen; the swipe menu hidden under it. */
    @Test
    public void aRowShowsItsAmountWholeBesideItsTitle() throws Exception {
        try (Screens s = Screens.signedIn()) {
            android.widget.TextView amount = (android.widget.TextView) s.find("text_description");
            View title = s.find("text_title");
            int[] at = new int[2];
            amount.getLocationInWindow(at);
            int[] titleAt = new int[2];
            title.getLocationInWindow(titleAt);
            assertTrue(amount.getText() + " in " + amount.getLineCount() + " lines", amount.getLineCount() == 1);
            assertTrue("amount at " + at[0] + "+" + amount.getWidth(), at[0] + amount.getWidth() <= amount.getRootView().getWidth());
            assertTrue("title ends at " + (titleAt[0] + title.getWidth()) + ", amount starts at " + at[0], titleAt[0] + title.getWidth() <= at[0]);
            assertTrue("the row's surface lets the menu show through", s.find("layout_front").getBackground() != null);
            // The example's payment 3001 says whom it went to (its description is payer>recipient).
            assertTrue(s.texts().toString(), s.texts().contains("To: Vasilek JSC"));
        }
    }

    /** The example's 3002, an account operation whose event type is "o_income", opens and stays open. */
    @Test
    public void anAccountOperationOpensItsDetails() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The user scrolls the events up to the operation's row.
            list(s.find("child_frame")).scrollBy(0, 120);
            s.settle();
            s.tap("Incoming payment from Lilia LLC");
            s.current(OperationDetailActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Lilia LLC"));
        }
    }

    /** An outgoing payment in dollars shows its minus and its currency, and whom it went to. */
    @Test
    public void aPaymentShowsItsSignAndCurrency() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.event(42L, "payment", "3098", "date", "15.12.2026", "title", "Payment to Lotos Inc",
                    "description", "Romashka LLC>Lotos Inc", "amount", "50.00", "amountCurrency", "USD", "amountSign", "-",
                    "accountId", "103", "statusCode", "0", "status", "New");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            List<String> texts = s.texts();
            int row = texts.indexOf("Payment to Lotos Inc");
            assertTrue(texts.toString(), row >= 0);
            List<String> shown = texts.subList(row, Math.min(row + 4, texts.size()));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("-50,00") && !t.contains("₽")));
            assertTrue(shown.toString(), shown.contains("To: Lotos Inc"));
        }
    }

    private static android.widget.EditText firstEdit(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = firstEdit(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView list(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
