package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;

import app.settings2.EventType;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A refund of the example customer's SBP payment 3401 (A3401, 5000.00), from its operation's Details. */
@RunWith(RobolectricTestRunner.class)
public class SbpRefundScreenTest {

    @Test
    public void theRefundOffersWhatIsLeftOfThePaymentByItsSbpReference() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            // 2000.00 of it already refunded (a signed refund of A3401).
            s.bank.document(42L, "sbp_refund", 3402, 5).documentField(42L, "sbp_refund", 3402, "SBP_REF_ID", "A3401")
                    .documentField(42L, "sbp_refund", 3402, "AMOUNT", "2000.00");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            // An account's events open a customer's payment with this intent.
            s.open(OperationDetailActivity.launcher.buildIntent("3401", "101", EventType.B2cOperation.INSTANCE, new Date(), RuntimeEnvironment.getApplication()));
            s.tap("Details").current(WizardActivity.class);
            assertEquals("3000.00", ((EditFieldView) s.find("ef_amount")).getText());
        }
    }
}
