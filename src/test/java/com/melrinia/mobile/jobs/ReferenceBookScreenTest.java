package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose.PurposeThesaurusActivity;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen reference book (the cash purposes, PURPOSE), listed and searched on its real screen. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceBookScreenTest {

    @Test
    public void theBookIsListedFromItsFirstRowAndATypedWordFindsItsRows() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // A cash request's purpose row (main screen's payments) opens the book with this intent.
            s.open(PurposeThesaurusActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), 0, BigDecimal.TEN, Collections.emptyList()));
            List<String> all = s.texts();
            assertTrue(all.toString(), all.contains("Rent") && all.contains("Salary") && all.contains("Business trip"));
            s.type("search_src_text", "rent").settle();
            List<String> found = s.texts();
            assertTrue(found.toString(), found.contains("Rent"));
            assertFalse(found.toString(), found.contains("Salary") || found.contains("Error loading"));
        }
    }
}
