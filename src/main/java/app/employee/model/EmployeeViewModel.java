package app.employee.model;

import androidx.lifecycle.ViewModel;

/**
 * The view model the employee access screens share through the host activity's ViewModelStore
 * (made by the injected factory). The screens read nothing from it in this app.
 */
public final class EmployeeViewModel extends ViewModel {
}
