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
            // The file goes to the app's own storage: since Android 10 that asks no permission.
            s.find("rb_csv").performClick();
            s.tap("btn_download").tap("Download");
            File[] saved = RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.endsWith(".csv"));
            assertEquals(1, saved.length);
            assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").startsWith("Statement of 40702810900000000101"));
        }
    }

    /** More, Corporate cards: both cards of the example are on screen; one opens its transactions and Back leaves them. */
    @Test
    public void theCardsListShowsTheCardsAndACardsTransactionsCloseOnBack() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("Corporate cards");
            assertTrue(s.texts().toString(), s.texts().containsAll(java.util.List.of("2200 **** **** 3201", "4276 **** **** 3202")));
            // The first card's info button opens it.
            s.tap("info");
            s.current(com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity.class);
            s.back();
            s.current(com.melrinia.mobile.presentation.feature.corporate_cards.list.CorpCardsListActivity.class);
        }
    }

    /** A card on a euro account (the example's cards left out, so its info button is the list's one): its transaction reads euros in the account's currency too. */
    @Test
    public void aCardOnAEuroAccountShowsItsTransactionInEuros() throws Exception {
        java.nio.file.Path data = Files.createTempFile("eur-card", ".txt");
        Files.write(data, Files.readAllLines(Screens.exampleData()).stream().filter(line -> !line.startsWith("card 42 "))
                .collect(java.util.stream.Collectors.toList()));
        try (Screens s = Screens.start(data)) {
            s.bank.account(42L, "1", "044525225", "105", "40702978900000000105", "EUR", "CURRENT").accountAccess(42L, "105", true)
                    .card(42L, "7005", "40702978900000000105", "5100 **** **** 7005", "MASTERCARD", "31.05.2028", "ACTIVE", "Petrov", "Petr");
            s.bank.cardTransactions().transaction(42L, "7005", "t-7005-1", "title", "Hotel Berlin")
                    .transaction(42L, "7005", "t-7005-1", "amount", "-210.35").transaction(42L, "7005", "t-7005-1", "currency", "EUR");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION).tap("More").tap("Corporate cards").tap("info").tap("Hotel Berlin");
            java.util.List<String> texts = s.texts();
            assertEquals(texts.toString(), "-210,35 €", texts.get(texts.indexOf("Amount in account currency") + 1).replace('\u00a0', ' '));
        }
    }

    /**
     * A card's Block: the block request's step shows the card and asks for the reason (the bank's CORP_CARD_BLOCK_REASON
     * book); with none it is refused, with one picked Sign leaves the bank a signed corp_card_block with both, its event reading them.
     */
    @Test
    public void aCardsBlockRequestTakesItsReasonAndIsSignedWithTheCard() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("Corporate cards").tap("info").tap("More options").tap("Block");
            assertTrue(s.texts().toString(), s.texts().contains("2200 **** **** 3201") && !s.texts().contains("VAT"));
            s.tap("btn_sign");
            assertTrue(s.texts().toString(), s.texts().contains("Required field"));
            s.tap("(Reason for blocking)").tap("Card stolen").tap("btn_sign").type("content", s.bank.lastOtp(Screens.LOGIN)).tap("Confirm");
            java.util.Map<?, ?> saved = s.bank.documentContent(42L, "corp_card_block", 1001);
            assertEquals(String.valueOf(saved), java.util.List.of("3201", "2200 **** **** 3201", "2", "Card stolen"),
                    java.util.List.of(saved.get("CARD_ID"), saved.get("CARD_NUMBER"), saved.get("REASON_CODE"), saved.get("DESCRIPTION")));
            assertEquals(Integer.valueOf(5), s.bank.documentStatus(42L, "corp_card_block", 1001));
            // its event in the feed reads the card and the reason
            s.back().back().tap("Events");
            assertTrue(s.texts().toString(), s.texts().containsAll(java.util.List.of("Card block request No. 1001", "2200 **** **** 3201, Card stolen")));
        }
    }
}
