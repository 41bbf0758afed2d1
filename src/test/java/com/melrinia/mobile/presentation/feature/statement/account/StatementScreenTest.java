package com.melrinia.mobile.presentation.feature.statement.account;

import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An account's statement (the current month's, as it opens) and one of its operations. */
@RunWith(RobolectricTestRunner.class)
public class StatementScreenTest {
    @Test
    public void theStatementLoadsOnOpeningAndAnOperationOpens() throws Exception {
        try (Screens s = Screens.signedIn()) {
            String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
            s.bank.statementOperation("044525225", "40702840900000000103", "op-today", today, "250.00", "1", "Lilac LLC");
            // The products tab (feed.FeedFragment.openAttachment: an account's statement) opens this intent.
            s.open(StatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "103"));
            assertTrue(s.texts().toString(), s.texts().contains("Lilac LLC"));
            // The summary closes on what the period's operations come to.
            assertTrue(s.texts().toString(), s.texts().toString().contains("250.00 RUB"));
            s.tap("Lilac LLC");
            s.current(OperationDetailActivity.class);
        }
    }
}
