/*
 * Checks the employee access tab's presenter, injected into the fragment by
 * EmployeeAccessComponentImpl for employee 77 of organization 42, against orders and keys seeded
 * on a BankServer. Each test seeds the server and calls open, which signs in, resolves the client,
 * injects, and attaches a recording view. It then drives the presenter (setActive,
 * onDialogSelected) and reads the latest recorded view calls or the server's block state. The
 * cases cover the list's order and filtering, a load failure, blocking and unblocking, the demo
 * account, and the responsible-employees picker.
 */
package app.employee.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.EmployeeAccessComponentImpl;
import app.employee.EmployeeKeyItem;
import app.employee.EmployeeOrderItem;
import app.employee.access.EmployeeAccessFragment;
import app.employee.dialog.model.DialogType;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;
import app.settings2.Account;
import app.settings2.EmployeeRoleType;
import app.transfer.TransferModel;

import auth.SignedIn;
import auth.ViewCalls;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The employee access tab, its presenter injected as EmployeeAccessComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeAccessPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * Signs in as an ordinary organization 42; the demo test passes its own graph to the overload
     * below instead.
     */
    private EmployeePresenter open(BankServer server) {
        return open(server, SignedIn.organization(server, 42L));
    }

    private EmployeePresenter open(BankServer server, CoreGraph g) {
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        // Employee 77 here must match the employee id that the tests use when seeding orders and
        // keys, or the bank has nothing for this employee.
        TransferModel employee = new TransferModel(77L, "Ivanov", "Ivan", "", "ivanov", "Accountant", EmployeeRoleType.ORDINARY_EMPLOYEE,
                null, new TransferModel.Options(true, false, false, new TransferModel.Payer("ivanov", "+79001234567", Account.ACTIVE,
                        null, null, null)), false, true, true, false, false, true);
        EmployeeAccessFragment fragment = new EmployeeAccessFragment();
        // The view-model provider returns null, so this presenter path gets no view model from it.
        new EmployeeAccessComponentImpl.Builder(g).employee(employee).viewModelProvider(() -> null).build().inject(fragment);
        fragment.presenter.attachView(calls.view(EmployeeView.class));
        return fragment.presenter;
    }

    /** The rows shown: "order <id>" or "key <alias>", in order. */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        for (Object item : (List<?>) calls.last("setItems")[0]) {
            // Any other item type becomes "?", so the exact list comparisons fail if an unexpected
            // row appears.
            rows.add(item instanceof EmployeeOrderItem ? "order " + ((EmployeeOrderItem) item).getId()
                    : item instanceof EmployeeKeyItem ? "key " + ((EmployeeKeyItem) item).getAlias() : "?");
        }
        return rows;
    }

    @Test
    public void showsTheOrdersNewestFirstThenTheKeysInForce() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The orders are seeded as 5, 9, 7, so the expected "order 9" before "order 5" comes
            // from the presenter's sort, not from the seeding order; order 7 drops out altogether.
            server.employeeAccess().order(42L, 77L, 5L, "certificate_cloud_es_order", 0, "CLOUD_ES", 1, 3)
                    .order(42L, 77L, 9L, "certificate_cloud_es_order", 6, "CLOUD_ES", 2, 3)
                    .order(42L, 77L, 7L, "certificate_cloud_es_order", 10, "CLOUD_ES", 3, 3)
                    .key(42L, 77L, 1L, "cloud", "31.12.2099", "CLOUD_ES", "ACTIVE")
                    .key(42L, 77L, 2L, "token", null, "HARDWARE_DEVICE", "NOT_CONFIRMED_VIEW_ONLY")
                    .key(42L, 77L, 3L, "server", "31.12.2099", "SERVER_SIGN", "ACTIVE")
                    .key(42L, 77L, 4L, "deleted", "31.12.2099", "FILE_STORAGE", "DELETED")
                    .key(42L, 77L, 6L, "expired", "01.01.2020", "FILE_STORAGE", "ACTIVE");
            open(server);
            assertNull(calls.last("showError"));
            // Executed orders, server-side keys, deleted and expired keys are not listed.
            assertEquals(List.of("order 9", "order 5", "key cloud", "key token"), shown());
            // Element 0 of the latest setContentVisible call is true once the list has loaded.
            assertEquals(true, calls.last("setContentVisible")[0]);
        }
    }

    @Test
    public void aKeyTheBankSendsWithoutAStatusIsListedAsNewWithTheOthers() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Key "fresh" has a null status but is still listed, after "cloud" as seeded.
            server.employeeAccess().key(42L, 77L, 1L, "cloud", "31.12.2099", "CLOUD_ES", "ACTIVE")
                    .key(42L, 77L, 2L, "fresh", "31.12.2099", "CLOUD_ES", null);
            open(server);
            assertNull(calls.last("showError"));
            assertEquals(List.of("key cloud", "key fresh"), shown());
        }
    }

    @Test
    public void anEmployeeTheBankDoesNotKnowShowsTheLoadErrorAndARefusedBlockKeepsTheSwitch() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Nothing is seeded, so the bank does not know employee 77: the load reports an error,
            // hides the content and never calls setItems.
            EmployeePresenter presenter = open(server);
            assertNotNull(calls.last("showError"));
            assertEquals(false, calls.last("setContentVisible")[0]);
            assertNull(calls.last("setItems"));
            // Clears the load-time calls so the checks below see only what setActive causes.
            calls.clear();
            // Blocking an unknown employee fails: an error is shown and setListVisible(true) is
            // called.
            presenter.setActive(false);
            assertNotNull(calls.last("showError"));
            assertEquals(true, calls.last("setListVisible")[0]);
            // Switching back on is not blocked by that failure and calls setListVisible(false).
            presenter.setActive(true);
            assertEquals(false, calls.last("setListVisible")[0]);
        }
    }

    @Test
    public void switchingAccessOffBlocksTheEmployeeAndOnUnblocks() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.employeeAccess().key(42L, 77L, 1L, "cloud", "31.12.2099", "CLOUD_ES", "ACTIVE");
            EmployeePresenter presenter = open(server);
            presenter.setActive(false);
            assertNull(calls.last("showError"));
            // blocked returns true after a block and false after an unblock; the demo test shows
            // it returns null when no request arrived.
            assertEquals(true, server.employeeAccess().blocked(42L, 77L));
            presenter.setActive(true);
            assertEquals(false, server.employeeAccess().blocked(42L, 77L));
            // No message id was shown on a normal block or unblock, unlike the demo case below.
            assertNull(calls.last("showMessageId"));
        }
    }

    @Test
    public void inTheDemoAccountBlockingIsRefusedAndNothingReachesTheBank() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.employeeAccess().key(42L, 77L, 1L, "cloud", "31.12.2099", "CLOUD_ES", "ACTIVE");
            // The third argument "demo" signs in with the demo account.
            EmployeePresenter presenter = open(server, SignedIn.organization(server, 42L, "demo"));
            presenter.setActive(false);
            // The presenter answers with the actionUnavailable message, and the null below shows
            // that no block request reached the server.
            assertEquals(ResourceIds2.actionUnavailable, calls.last("showMessageId")[0]);
            assertNull(server.employeeAccess().blocked(42L, 77L));
        }
    }

    @Test
    public void theResponsibleEmployeesPickerListsThemAndWithNoneGivesANotice() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.employeeAccess().key(42L, 77L, 1L, "cloud", "31.12.2099", "CLOUD_ES", "ACTIVE");
            EmployeePresenter presenter = open(server);
            // No responsible employees are seeded yet, so no picker opens and the notice comes
            // through showSuccessMessage.
            presenter.onDialogSelected(DialogType.RESPONSIBLE_EMPLOYEE);
            assertNull(calls.last("showResponsibleEmployees"));
            assertEquals(ResourceIds2.noResponsibleEmployeesMessage, calls.last("showSuccessMessage")[0]);
            // Seeded after the presenter opened, so the second onDialogSelected must ask the bank
            // again to list them.
            server.employeeAccess().responsible(42L, 5L, "Petrov P.P.", "Chief accountant").responsible(42L, 6L, "Sidorova A.A.", "Director");
            presenter.onDialogSelected(DialogType.RESPONSIBLE_EMPLOYEE);
            // Each picker row holds an employee's name, in seeding order; only containment is
            // checked, so a row may also hold the position.
            String[] shown = (String[]) calls.last("showResponsibleEmployees")[0];
            assertEquals(2, shown.length);
            assertTrue(shown[0], shown[0].contains("Petrov P.P."));
            assertTrue(shown[1], shown[1].contains("Sidorova A.A."));
            assertNull(calls.last("showError"));
        }
    }
}
