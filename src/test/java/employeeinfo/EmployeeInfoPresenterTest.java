/*
 * Opens employee cards against a local BankServer, building the presenter from the injected
 * interactor with an employee id. An employee with a salary value gets a salary tab between
 * personal data and access, and one with a null salary gets none. An id with no employee gets the
 * error message and no tabs.
 */
package employeeinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.EmployeeInfoComponentImpl;
import app.remote.RxTestSchedulers;
import app.resource.ids.StringIds;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoScreenModel;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeTab;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/**
 * An employee's card (EmployeeInfoActivity: the interactor injected by EmployeeInfoComponentImpl, the
 * presenter made from it as the activity does), against the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeInfoPresenterTest {
    /**
     * The checks made right after attachView rely on this rule letting the loading finish before
     * the call returns.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private void open(CoreGraph g, long employeeId) {
        EmployeeInfoActivity activity = new EmployeeInfoActivity();
        new EmployeeInfoComponentImpl(g).inject(activity);
        // Each call makes a fresh activity and presenter but records into the same calls, so
        // last() sees the newest card.
        new EmployeeInfoPresenter(activity.interactor, employeeId).attachView(calls.view(EmployeeInfoView.class));
    }

    @Test
    public void showsTheEmployeeWithASalaryTabOnlyWhenTheyHaveASalaryProject() throws Exception {
        try (BankServer server = BankServer.start()) {
            CoreGraph g = SignedIn.organization(server, 42L);
            // Blocks until client 42 is loaded, before any card is opened.
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            // Employees 7 and 8 differ in the salary field: "1500000" for 7 and null for 8.
            server.employee(42L, 7L, "Sidorov", "Ivan", "Accountant", "ORDINARY_EMPLOYEE", true, "1500000")
                    .employee(42L, 8L, "Orlova", "Anna", "Manager", "ORDINARY_EMPLOYEE", true, null);
            open(g, 7L);
            EmployeeInfoScreenModel shown = (EmployeeInfoScreenModel) calls.last("showEmployeeHeader")[0];
            assertEquals("Sidorov", shown.getEmployee().getLastName());
            assertEquals("Accountant", shown.getEmployee().getPosition());
            assertEquals("1500000", shown.getSalaryInfo().getSalary());
            // The second argument of showTabs is the tab list; the first is not checked.
            assertEquals(Arrays.asList(EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_SALARY, EmployeeTab.PERSONAL_ACCESS), calls.last("showTabs")[1]);
            open(g, 8L);
            assertEquals("Orlova", ((EmployeeInfoScreenModel) calls.last("showEmployeeHeader")[0]).getEmployee().getLastName());
            assertEquals(Arrays.asList(EmployeeTab.PERSONAL_DATA, EmployeeTab.PERSONAL_ACCESS), calls.last("showTabs")[1]);
            // Clears the recorded calls, so the showTabs from employee 8 cannot satisfy the null
            // check below.
            calls.clear();
            // No employee 9 exists on the server.
            open(g, 9L);
            assertNull(calls.last("showTabs"));
            assertEquals(StringIds.error_employee_info, calls.last("showErrorMessage")[0]);
        }
    }
}
