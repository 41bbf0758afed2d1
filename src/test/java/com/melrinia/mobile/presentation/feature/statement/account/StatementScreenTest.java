package com.melrinia.mobile.presentation.feature.statement.account;

import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An account's statement, as the example data's organization sees it. */
@RunWith(RobolectricTestRunner.class)
public class StatementScreenTest {
    @Test
    public void theStatementLoadsOnOpening() throws Exception {
        try (Screens s = Screens.signedIn()) {
            String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
            s.bank.statementOperation("044525225", "40702810900000000101", "op-today", today, "250.00", "1", "Buyer LLC");
            // The products tab's account row (feed.FeedFragment, "Statement") opens this intent.
            s.open(StatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "101"));
            assertTrue(s.texts().toString(), s.texts().contains("Buyer LLC"));
            s.tap("Buyer LLC");
            s.current(com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity.class);
        }
    }
}
