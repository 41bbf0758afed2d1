/*
 * Static helpers that assign an EmployeePresenter and a ViewModelFactory straight into the
 * matching fields of a given EmployeeAccessFragment, with no null checks.
 */
package app.employee.access;

import viewmodel.ViewModelFactory;
import app.employee.dialog.EmployeePresenter;

public final class ScreenFieldSetters {
    public static void setScreenOption(EmployeeAccessFragment screen, EmployeePresenter presenter) {
        screen.presenter = presenter;
    }

    public static void setCertificateInfo(EmployeeAccessFragment screen, ViewModelFactory certificateInfo) {
        screen.viewModelFactory = certificateInfo;
    }
}
