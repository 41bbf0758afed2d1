package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new letter on its real screen, in an organization that may not save letters (Vasilek JSC, no BASE account). */
@RunWith(RobolectricTestRunner.class)
public class LetterScreenTest {

    @Test
    public void withoutTheSaveRightDeleteDropsTheLetterInsteadOfSavingIt() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.signIn(Screens.LOGIN, "Vasilek JSC");
            // The letters screen (main screen's "more" menu) opens the new letter form with this intent.
            s.open(new Intent(RuntimeEnvironment.getApplication(), LetterCreateActivity.class));
            s.type("ef_letter_subject", "Statement question").type("ef_letter_message", "Please send the statement.");
            s.tap("button_save");
            assertTrue(s.texts().toString(), s.texts().contains("No permission"));
            s.tap("Delete");
            assertFalse(s.current() instanceof LetterCreateActivity);
            assertNull(s.bank.documentContent(43L, "letter", 1001));
        }
    }

    /** The example's outgoing letter (New) signed on its own screen: a wrong key password is refused at the bank, the right one signs it. */
    @Test
    public void anOutgoingLetterIsSignedOnItsScreenWithTheKeysPassword() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("Letters").tap("Outbox");
            // the row names the bank it goes to, not "Org"
            assertTrue(s.texts().toString(), s.texts().contains("Bank 1") && !s.texts().contains("Org"));
            s.tap("Statement request");
            s.current(LetterViewActivity.class);
            s.tap("Sign").tap("Director key").type("ef_password", "not-the-pass").tap("Continue");
            assertTrue(s.texts().toString(), s.texts().contains("Wrong signing key password"));
            assertNull(s.bank.documentStatus(42, "letter", 3303));
            s.tap("OK").tap("Sign").tap("Director key").type("ef_password", "example-pass").tap("Continue");
            assertTrue("status " + s.bank.documentStatus(42, "letter", 3303), Integer.valueOf(5).equals(s.bank.documentStatus(42, "letter", 3303)));
            // the outbox lists it signed
            s.tap("OK").back().current(LettersActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Signed") && !s.texts().contains("New"));
        }
    }

    /** The list's swipe menu deletes a letter: its icon is named Delete, its question has a way out. */
    @Test
    public void aLetterIsDeletedFromTheListsSwipeMenu() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("Letters").swipeLeft("Tariff change").tap("Delete");
            assertTrue(s.texts().toString(), s.texts().contains("Delete the letter?") && s.texts().contains("Cancel"));
            s.tap("Cancel");
            assertTrue(s.bank.letterFields(42, "3301") != null);
            s.swipeLeft("Tariff change").tap("Delete").tap("Delete");
            assertNull(s.bank.letterFields(42, "3301"));
            assertFalse(s.texts().toString(), s.texts().contains("Tariff change"));
        }
    }

    @Test
    public void anInboxLettersActionsSayWhatTheyDoAndItsReplyIsFilledFromIt() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The bank gave the letter a text (documentField): it opens with it, and its Reply with the letter.
            s.bank.documentField(42, "letter", 3301, "LETTER_BODY", "Account service: 990 RUB a month.");
            // The letters list (main screen's "more" menu) opens an inbox letter by a tap on its row.
            s.tap("More").tap("Letters").tap("Tariff change");
            s.current(LetterViewActivity.class);
            List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.contains("Account service: 990 RUB a month."));
            // The panel's actions: mark, reply (save right, inbox) and print.
            assertTrue(texts.toString(), texts.contains("Mark") && texts.contains("Reply") && texts.contains("Print"));
            assertFalse(texts.toString(), texts.contains("Title") || texts.contains("Reload") || texts.contains("Mark as read"));
            // a letter received from the bank (Delivered) is not edited or signed
            assertFalse(texts.toString(), texts.contains("Edit") || texts.contains("Sign"));
            // Its delete question has a way out (it had only Delete): Cancel keeps the letter open.
            s.tap("Delete");
            assertTrue(s.texts().toString(), s.texts().contains("Delete the letter?") && s.texts().contains("Cancel"));
            s.tap("Cancel").current(LetterViewActivity.class);
            s.tap("Print");
            assertFalse(s.texts().toString(), s.texts().contains("Could not load the file"));
            s.tap("Reply");
            s.current(LetterCreateActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Re: Tariff change"));
            assertTrue(s.texts().toString(), s.texts().contains("Reply to the letter of 15.12.2026"));
            // the editor's toolbar names the screen, not the app
            assertFalse(s.texts().toString(), s.texts().contains("Melrinia"));
            // the reply saved is listed in the outbox, New, to the mailbox it was written to
            s.type("ef_letter_message", "Thanks.").tap("button_save").back().current(LettersActivity.class);
            s.tap("Outbox");
            List<String> outbox = s.texts();
            assertTrue(outbox.toString(), outbox.contains("Re: Tariff change") && outbox.contains("Support") && outbox.contains("New"));
            // it opens with the text it was saved with
            List<String> reply = s.tap("Re: Tariff change").texts();
            assertTrue(reply.toString(), reply.contains("Thanks."));
            // its event names it (to its mailbox, its subject)
            List<String> events = s.back().back().tap("Events").texts();
            assertTrue(events.toString(), events.contains("Letter to Support") && events.contains("Re: Tariff change"));
        }
    }
}
