package com.melrinia.mobile.presentation.feature.statement.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import app.settings2.EventType;

import feed.model.ProductEventItemModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
            assertTrue("no back arrow", ((androidx.appcompat.widget.Toolbar) s.find("toolbar")).getNavigationIcon() != null);
            // The summary closes on what the period's operations come to, in the account's currency.
            assertTrue(s.texts().toString(), s.texts().toString().contains("250.00 USD"));
            // The line's amount is signed (the operation came in), in the account's currency.
            assertTrue(s.texts().toString(), s.texts().stream().anyMatch(t -> t.startsWith("+250,00") && t.endsWith("$")));
            s.tap("Lilac LLC");
            s.current(OperationDetailActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.analytics_credit)));
            // its amount in the account's currency (it read RUB)
            assertTrue(s.texts().toString(), s.texts().contains("250.00 USD"));
        }
    }

    /** A line of another kind than an account operation (an SBP operation) opens its details as that kind. */
    @Test
    public void aLineOfAnotherKindOpensItsDetailsAsThatKind() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(StatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "103"));
            StatementFragment fragment = null;
            for (androidx.fragment.app.Fragment shown : ((StatementActivity) s.current()).getSupportFragmentManager().getFragments()) {
                fragment = shown instanceof StatementFragment ? (StatementFragment) shown : fragment;
            }
            ProductEventItemModel line = new ProductEventItemModel("sbp-1", "opers", EventType.SbpOperation.INSTANCE, "103", "40702840900000000103", "044525225",
                    new Date(), "Lilac LLC", "", java.math.BigDecimal.TEN, "USD", "+", null, null, false, false, false, true, "", "1");
            // what a tap on the line does (StatementFragment.buildAdapter)
            fragment.getPresenter().showOperationDetails(line);
            Intent details = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(OperationDetailActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(EventType.SbpOperation.INSTANCE, details.getParcelableExtra("KEY_EVENT_TYPE"));
        }
    }

    /** A period picked with its start after its end is refused with a message; one picked right shows its lines, newest or oldest first. */
    @Test
    public void aPeriodEndingBeforeItStartsIsRefused() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.open(StatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "101"));
            String period = s.texts().stream().filter(t -> t.startsWith("Period:")).findFirst().orElseThrow();
            s.tap(period);
            pick(2026, 11, 20);
            pick(2026, 11, 10);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_period), ShadowToast.getTextOfLatestToast());
            assertTrue(s.texts().toString(), s.texts().contains(period));
            s.tap(period);
            pick(2026, 11, 1);
            pick(2026, 11, 16);
            s.settle();
            // the example's newest operation (13.12, Lilia LLC) comes first, its oldest (01.12, Supplier LLC) once asked
            assertTrue(s.texts().toString(), shownBefore(s.texts(), "Lilia LLC", "Supplier LLC"));
            s.tap("More options").tap("Oldest first");
            assertTrue(s.texts().toString(), shownBefore(s.texts(), "Supplier LLC", "Lilia LLC"));
        }
    }

    /** Whether the first text is shown, above the second or with the second not shown (below the screen). */
    private static boolean shownBefore(java.util.List<String> texts, String first, String second) {
        return texts.indexOf(first) >= 0 && (texts.indexOf(second) < 0 || texts.indexOf(first) < texts.indexOf(second));
    }

    private static void pick(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
