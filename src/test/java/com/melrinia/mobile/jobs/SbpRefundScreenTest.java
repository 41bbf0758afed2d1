package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A refund of the example customer's SBP payment 3401 (A3401, 5000.00), from its row in the main screen's events and its operation's Details. */
@RunWith(RobolectricTestRunner.class)
public class SbpRefundScreenTest {

    @Test
    public void theRefundOffersWhatIsLeftOfThePaymentByItsSbpReference() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            // 2000.00 of it already refunded (a signed refund of A3401).
            s.bank.document(42L, "sbp_refund", 3402, 5).documentField(42L, "sbp_refund", 3402, "SBP_REF_ID", "A3401")
                    .documentField(42L, "sbp_refund", 3402, "AMOUNT", "2000.00");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            // The main screen's events show the customer's payment as income; it opens with its Details.
            String events = s.texts().toString().replace('\u00a0', ' ');
            assertTrue(events, events.contains("SBP payment from Ivan I., Order 3401, +5 000,00 ₽"));
            s.tap("SBP payment from Ivan I.").current(OperationDetailActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Incoming operation"));
            s.tap("Details").current(WizardActivity.class);
            assertEquals("3000.00", ((EditFieldView) s.find("ef_amount")).getText());
            // The form opens for editing, the payer's phone and bank filled; Save comes only once the bank checked the refund.
            assertTrue(s.texts().toString(), s.settle().texts().containsAll(List.of("79005553001", "Alfa Bank", "Next", "Cancel")) && !s.texts().contains("Save"));
            // The details start with the payment's date.
            assertTrue(s.texts().toString(), s.texts().stream().anyMatch(t -> t.startsWith("Date 14.12.2026 ")));
            // The form scrolls: Cancel, cut at the screen's edge, and after Next, Change, below it, show whole.
            assertTrue(scrolledWhole(s.find("btn_cancel")));
            s.type("ef_amount", "3000.01").type("ef_phone", "79005553001").tap("btn_next");
            assertTrue(s.texts().toString(), s.texts().contains("The refund is more than the payment's amount left") && !s.texts().contains("Save"));
            s.tap("OK").type("ef_amount", "1000.00").tap("btn_next");
            assertTrue(scrolledWhole(s.find("btn_change")));
            s.tap("btn_save");
            s.current(DocumentConfirmActivity.class);
            s.type("fragment_container", s.bank.lastOtp(Screens.LOGIN)).tap("Confirm");
            // The signed refund's screen shows its amount.
            s.current(DocumentViewActivity.class);
            assertTrue(s.texts().toString(), s.texts().toString().replace('\u00a0', ' ').contains("-1 000,00 ₽"));
        }
    }

    /** Whether the view, scrolled to as a finger would, shows whole on the screen. */
    private static boolean scrolledWhole(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** A customer's SBP payment among the account operations (3403) opens as the SBP payment it is, its refund offered. */
    @Test
    public void anAccountOperationOfAnSbpPaymentOpensItsSbpDetails() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("SBP payment from Olga P.");
            OperationDetailActivity details = s.current(OperationDetailActivity.class);
            assertTrue(String.valueOf(details.getSupportFragmentManager().getFragments()), details.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof app.sbp2.SbpOperationFragment));
            assertTrue(s.texts().toString(), s.texts().contains("Romashka shop") && s.texts().toString().replace('\u00a0', ' ').contains("+1 500,00 ₽"));
            s.tap("Details").current(WizardActivity.class);
            assertEquals("1500.00", ((EditFieldView) s.find("ef_amount")).getText());
            // Its operation is asked at the account's bank by its BIC: the details start with its date.
            assertTrue(s.texts().toString(), s.texts().stream().anyMatch(t -> t.startsWith("Date 10.12.2026 ")));
        }
    }
}
