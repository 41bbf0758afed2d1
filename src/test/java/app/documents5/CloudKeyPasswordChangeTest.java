/*
 * Runs the password change step for cloud key k1 through a presenter built by StepManagerImpl and
 * attached to a recorded StepManagerView. The helper sets the key's password at the bank and
 * checks that the step model starts with empty passwords. It then fills in both passwords and
 * completes step 0 of the WizardState. Each test reads the password back from the BankServer and
 * checks the recorded view calls. A matching old password is replaced and the steps finish; a
 * wrong one leaves it as it was, shows an error and records no finish.
 */
package app.documents5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.StepManagerImpl;
import app.keypassword.StepCompletedItem;
import app.keypassword.StepInitParam;
import app.keypassword.StepModel;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;

import customs.wizard.state.WizardState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;
import stepmanager.StepManagerView;

/**
 * Changing a cloud key's password in the step manager (StepInitParam / StepModel through WizardStepsProcessor),
 * the presenter injected as StepManagerImpl does, against the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudKeyPasswordChangeTest {
    private static final String LOGIN = "+79000000001";

    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /** Opens the flow for key k1 and lets its one step type the old and new password. */
    private void change(BankServer server, String oldPassword, String newPassword) {
        // The bank password is always oldpass1 before the change, so the old password argument
        // alone decides whether the change is accepted.
        server.cloudKeyPassword(LOGIN, "k1", "oldpass1");
        WizardState owner = new WizardState();
        StepManagerActivity activity = new StepManagerActivity();
        new StepManagerImpl(SignedIn.organization(server, 42L)).param(new StepInitParam("k1", "Password not changed")).owner(owner).build()
                .getStepManagerInjectorFactory().create().inject(activity);
        activity.presenter.attach(calls.view(StepManagerView.class));
        // Attaching fills the owner's model with the key id and empty old and new passwords, which
        // the next line replaces.
        assertEquals(new StepModel("k1", "", ""), owner.getStepModel());
        owner.updateStepModel(new StepModel("k1", oldPassword, newPassword));
        // Completing the only step submits the model, and the tests then read the outcome from the
        // server and the recorded calls.
        owner.getStepAt(0).complete();
    }

    @Test
    public void theNewPasswordReplacesTheOldOneAtTheBankAndTheFlowEnds() throws Exception {
        try (BankServer server = BankServer.start()) {
            change(server, "oldpass1", "newpass2");
            assertEquals("newpass2", server.cloudKeyPasswordOf(LOGIN, "k1"));
            assertEquals(StepCompletedItem.INSTANCE, calls.last("onStepsFinished")[0]);
        }
    }

    @Test
    public void aWrongOldPasswordShowsTheBanksErrorAndTheFlowStaysOpen() throws Exception {
        try (BankServer server = BankServer.start()) {
            change(server, "oldpass9", "newpass2");
            // The stored password is unchanged, an error was shown, and no onStepsFinished call
            // was recorded.
            assertEquals("oldpass1", server.cloudKeyPasswordOf(LOGIN, "k1"));
            assertNotNull(calls.last("showError"));
            assertNull(calls.last("onStepsFinished"));
        }
    }
}
