/*
 * Opens the salary project tab of employee 77 in organization 42 through
 * EmployeeSalaryEditComponentImpl against a BankServer. It drives the presenter the way a user
 * would and checks both the view calls and what the bank stored. open seeds two reference lists
 * (NDFL rates and pay methods), signs in, loads the client and injects a fragment before attaching
 * the recording view. Each test adds its employee first. The tests cover showing an existing
 * project, saving and then removing one, and validation that keeps an incomplete project from
 * being sent.
 */
package app.salary.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.EmployeeSalaryEditComponentImpl;
import app.remote.RxTestSchedulers;
import app.salary.edit.EmployeeSalaryEditFragment;
import app.settings2.EmployeeRoleType;
import app.transfer.TransferModel;

import auth.SignedIn;
import auth.ViewCalls;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** The employee's salary project tab, its presenter injected as EmployeeSalaryEditComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeSalaryEditPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private EmployeeSalaryEditPresenter open(BankServer server) {
        // Two NDFL rates with ids 13 and 30, and one pay method with id 2. The tests select rate
        // index 1 and expect id 30, and select pay method "2".
        server.refItem("WEBLITE_NDFL_RATE_REF", "13", "13%").refItem("WEBLITE_NDFL_RATE_REF", "30", "30%")
                .refItem("WEBLAYT_SALARY_PAY_METHOD_REF", "2", "To a card");
        CoreGraph g = SignedIn.organization(server, 42L);
        // Client 42 is loaded to completion on the same graph g before the component is built from
        // it.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        // The employee handed to the component. Only its id, 77, is checked later, after the
        // project is removed.
        TransferModel employee = new TransferModel(77L, "Ivanov", "Ivan", "", "ivanov", "Accountant", EmployeeRoleType.ORDINARY_EMPLOYEE,
                null, null, false, true, true, false, false, true);
        EmployeeSalaryEditFragment fragment = new EmployeeSalaryEditFragment();
        new EmployeeSalaryEditComponentImpl(g).employee(employee).build().inject(fragment);
        fragment.presenter.attachView(calls.view(EmployeeSalaryEditView.class));
        return fragment.presenter;
    }

    @Test
    public void theTabStartsWithTheEmployeesProjectAsTheBanksListGivesIt() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The employee comes with a salary project whose account number is 50000. The tab must
            // show it with the project switch on.
            server.employee(42L, 77L, "Ivanov", "Ivan", "Accountant", "ORDINARY_EMPLOYEE", true, "50000");
            open(server);
            assertEquals(true, calls.last("setSalaryProjectEnabled")[0]);
            assertEquals("50000", ((TransferModel.SalaryProject) calls.last("showSalaryProject")[0]).getAccountNumber());
        }
    }

    @Test
    public void savesTheProjectAtTheBankAndTheSwitchOffRemovesIt() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.employee(42L, 77L, "Ivanov", "Ivan", "Accountant", "ORDINARY_EMPLOYEE", true, null);
            server.refTopic("RUSSIAN_SWIFT", "044525225", "bank_name", "Bank of Moscow");
            EmployeeSalaryEditPresenter presenter = open(server);
            // The second argument of showSalaryProject holds two items, matching the two NDFL
            // rates seeded in open.
            assertEquals(2, ((List<?>) calls.last("showSalaryProject")[1]).size());
            presenter.onPrimarySwitchChanged(true);
            presenter.onAccountChanged("150000,50");
            // The BIC arrives as a stream of typed values, and only the last one is a full nine
            // digits. The bank name registered for that BIC is expected in setBankName.
            presenter.onChangeBankBic(Observable.just("04452", "044525225"));
            presenter.onBankAccountChanged("40817810099910004312");
            presenter.onPayMethodSelected("2");
            // Index 1 of the rates list, which the saved project shows as id 30.
            presenter.onNdflRateSelected(1);
            // The secondary switch is saved as debtor true.
            presenter.onSecondarySwitchChanged(true);
            presenter.onClickSave(false);
            assertNull(calls.last("showError"));
            assertEquals("Bank of Moscow", calls.last("setBankName")[0]);
            Map<?, ?> saved = server.salaryProject(42L, 77L);
            assertEquals("2", saved.get("payMethodId"));
            assertEquals("044525225", saved.get("bankBic"));
            assertEquals("40817810099910004312", saved.get("account"));
            // The amount entered with a comma, 150000,50, reaches the bank as 150000.50.
            assertEquals("150000.50", saved.get("salary"));
            assertEquals("30", saved.get("ndflRateId"));
            assertEquals(true, saved.get("debtor"));
            // Saving with false keeps the tab open, so openEmployeeInfo is never called.
            assertNull(calls.last("openEmployeeInfo"));

            presenter.onPrimarySwitchChanged(false);
            // With the primary switch off, saving with true removes the project at the bank and
            // opens the employee's info with the same employee.
            presenter.onClickSave(true);
            assertNull(server.salaryProject(42L, 77L));
            assertEquals(77L, ((TransferModel) calls.last("openEmployeeInfo")[0]).getId());
        }
    }

    @Test
    public void aProjectWithAShortBicOrNoAccountOrNoRateIsMarkedAndNotSent() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.employee(42L, 77L, "Ivanov", "Ivan", "Accountant", "ORDINARY_EMPLOYEE", true, null);
            EmployeeSalaryEditPresenter presenter = open(server);
            presenter.onPrimarySwitchChanged(true);
            // An amount and an eight-digit BIC, but no bank account, pay method or rate.
            presenter.onAccountChanged("1000");
            presenter.onChangeBankBic(Observable.just("04452522"));
            presenter.onClickSave(false);
            // The short BIC gets the BIC format text and showBankError gets the required-field
            // text, while the name field gets no error.
            assertEquals(RuntimeEnvironment.getApplication().getString(app.resource.ids.ResourceIds2.errorBicFormat), calls.last("showBicError")[0]);
            assertEquals(RuntimeEnvironment.getApplication().getString(app.resource.ids.ResourceIds2.requiredField), calls.last("showBankError")[0]);
            assertNull(calls.last("showNameError"));

            presenter.onChangeBankBic(Observable.just("044525225"));
            presenter.onBankAccountChanged("40817810099910004312");
            presenter.onPayMethodSelected("2");
            presenter.onClickSave(false);
            // With the BIC, bank account and pay method set, only the rate is missing. It is
            // reported as the requiredField resource id through showMessageRes, and nothing
            // reaches the bank.
            assertEquals(app.resource.ids.ResourceIds2.requiredField, calls.last("showMessageRes")[0]);
            assertNull(server.salaryProject(42L, 77L));
            assertNull(calls.last("showError"));
        }
    }
}
