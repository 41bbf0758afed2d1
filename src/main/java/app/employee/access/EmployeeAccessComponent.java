package app.employee.access;

import app.employee.model.EmployeeViewModel;
import app.transfer.TransferModel;
import kotlin.jvm.functions.Function0;

/**
 * Subcomponent of the employee access screen ({@link EmployeeAccessFragment}). Its builder takes
 * the screen's arguments.
 */
public interface EmployeeAccessComponent {
    void inject(EmployeeAccessFragment fragment);

    interface Builder {
        Builder employee(TransferModel employee);
        Builder viewModelProvider(Function0<EmployeeViewModel> viewModelProvider);
        EmployeeAccessComponent build();
    }
}
