package com.melrinia.mobile.presentation.feature.corporate_cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.ObdeDexInfoActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CardTransactionInfo;
import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CardTransactionInfoActivity;
import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example data's corporate cards: a card's details, a transaction and the card's statement. Each screen is
 * opened by the intent the card screen starts it with (ObdeDexTransactionsActivity, reached from the products
 * tab: feed.FeedFragment.openObdeDexTransactions, or an account's cards, FeedFragment.showTitle, then a card).
 */
@RunWith(RobolectricTestRunner.class)
public class CorporateCardScreensTest {
    @Test
    public void aCardShowsItsHolderAndAccount() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The card screen's menu, "Details".
            s.open(ObdeDexInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "7001"));
            assertTrue(s.texts().toString(), s.texts().contains("Ivanov Ivan"));
            assertTrue(s.texts().toString(), s.texts().contains("Card 7001\n40702810900000000101"));
        }
    }

    @Test
    public void aTransactionWithoutMccOpens() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // A row of the card screen's transactions.
            s.open(CardTransactionInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                    new CardTransactionInfo("7001", "2200 **** **** 1111", "t-7001-2", "RUB")));
            assertTrue(s.texts().toString(), s.texts().contains("Cash top-up"));
        }
    }

    @Test
    public void theCardStatementIsDownloadedInTheFormatPicked() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The card screen's "Statement".
            s.open(ObdeDexStatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "7001", "01.01.2026"));
            // The user lets the app write the file (the system's permission dialog is not the app's screen).
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            s.find("rb_csv").performClick();
            s.tap("btn_download").tap("Download");
            File[] saved = RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith(".csv"));
            assertEquals(1, saved.length);
            assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").startsWith("Statement of 40702810900000000101"));
        }
    }
}
