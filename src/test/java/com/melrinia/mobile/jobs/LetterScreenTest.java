package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new letter on its real screen, in an organization that may not save letters (Vasilek JSC, no SBP). */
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
}
