/*
 * Exercises the employee creation presenter against a local BankServer where the signed-in user
 * has an active cloud key k1 with its password. A form signed with that key must store a signed
 * employee_management document with the name trimmed and joined. An incomplete form, a save
 * refused with the read-only message, or a blank key id must each stop before any document is
 * stored.
 */
package employeecreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.connection.ConnectionType;
import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.EmployeeCreateComponentImpl;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity;

import employeeform.EmployeeFormData;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signkey.SignKeyParam;

import standin.bank.BankServer;

/** Employee creation, its presenter injected as EmployeeCreateComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreateEmployeePresenterTest {
    /**
     * The checks made right after each presenter call rely on this rule letting the Rx work finish
     * before the call returns.
     */
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private CreateEmployeePresenter open(BankServer server, EmployeeFormData form) {
        CoreGraph g = SignedIn.organization(server, 42L);
        // Key k1 is ACTIVE and of type CLOUD_ES, and its password "secret" is the one the tests
        // pass in SignKeyParam.
        server.signKey("+79000000001", "k1", "alias1", "ACTIVE", "CLOUD_ES", "01.01.2035").cloudKeyPassword("+79000000001", "k1", "secret");
        // Blocks until client 42 is loaded, before the component is built.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        EmployeeCreateActivity activity = new EmployeeCreateActivity();
        new EmployeeCreateComponentImpl(g).inject(activity);
        // Answered before attaching, so the form is available from the first presenter call on.
        calls.answer("getFormData", form);
        activity.presenter.attachView(calls.view(CreateEmployeeView.class));
        return activity.presenter;
    }

    @Test
    public void theOrderCreatingTheEmployeeIsSavedAndSignedWithThePickedKey() throws Exception {
        try (BankServer server = BankServer.start()) {
            CreateEmployeePresenter presenter = open(server,
                    new EmployeeFormData(" Petrova ", "Anna", "", "Accountant", "", false, true));
            // Attaching alone already decides the administrator option's visibility.
            assertEquals(true, calls.last("setAdministratorVisible")[0]);
            // Picking the key goes straight to saving and signing; onSaveClick is not called
            // first.
            presenter.onSignKeySelected(new SignKeyParam("k1", "secret", ConnectionType.CLOUD, null, "My key"));
            assertNull(calls.last("showError"));
            assertNotNull(calls.last("finishWithSuccess"));
            // 1001 is the id under which the tests look up this first document, which must end
            // with status 5.
            assertEquals(Integer.valueOf(5), server.documentStatus(42L, "employee_management", 1001));
            Map<?, ?> content = server.documentContent(42L, "employee_management", 1001);
            // " Petrova " is trimmed and joined with the first name, giving "Petrova Anna", with
            // the empty patronymic left out.
            assertEquals("Petrova Anna", content.get("EMPLOYEE_FIO"));
            assertEquals("Accountant", content.get("EMPLOYEE_POSITION"));
            // With an empty patronymic, PARAMS must contain <EMPTY> and no PATRONYMIC entry.
            assertTrue(String.valueOf(content.get("PARAMS")).contains("<EMPTY>"));
            assertTrue(!String.valueOf(content.get("PARAMS")).contains("PATRONYMIC"));
        }
    }

    @Test
    public void anIncompleteFormOrAMissingRightOrKeyStopsBeforeTheBank() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Empty patronymic; the next form fills it, passes validation and is stopped later by
            // the read-only message.
            EmployeeFormData incomplete = new EmployeeFormData("Petrova", "Anna", "", "Accountant", "", false, false);
            CreateEmployeePresenter presenter = open(server, incomplete);
            presenter.onSaveClick();
            // The same form object the view returned is handed back for highlighting.
            assertEquals(incomplete, calls.last("showValidationErrors")[0]);
            assertNull(calls.last("openSignKeySelection"));

            calls.answer("getFormData", new EmployeeFormData("Petrova", "Anna", "Ivanovna", "Accountant", "", false, false));
            presenter.onSaveClick();
            // The save stops at this message without opening key selection, and the progress
            // indicator must end up hidden.
            assertEquals(ResourceIds2.readOnlyMessage, calls.last("showMessage")[0]);
            assertNull(calls.last("openSignKeySelection"));
            assertEquals(false, calls.last("setProgressVisible")[0]);

            // A blank key id must be rejected with the required-fields message, and nothing is
            // stored under id 1001.
            presenter.onSignKeySelected(new SignKeyParam("", "secret", ConnectionType.CLOUD, null, "No key"));
            assertEquals(ResourceIds2.requiredFieldsError, calls.last("showMessage")[0]);
            assertNull(server.documentContent(42L, "employee_management", 1001));
            assertNull(calls.last("finishWithSuccess"));
        }
    }
}
