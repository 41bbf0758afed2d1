/*
 * Wraps the presenter's print-certificate handler as a one-argument Kotlin function for the key
 * list delegate, so the print action on a key item passes that item to the presenter.
 */
package app.employee.access;

import app.employee.dialog.EmployeePresenter;

import app.employee.EmployeeKeyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PrintCertificateClickRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p0) {
        // The argument must be a key item, or the cast throws; Unit is returned for the function
        // type.
        invokePrintCertificateClick((EmployeeKeyItem) p0);
        return Unit.INSTANCE;
    }

    public final void invokePrintCertificateClick(EmployeeKeyItem employeeKeyItemModel) {
        ((EmployeePresenter) this.receiver).onPrintCertificateKeyClick(employeeKeyItemModel);
    }

    PrintCertificateClickRef(Object object) {
        super(1, object, EmployeePresenter.class,
                "onPrintCertificateKeyClick",

                "onPrintCertificateKeyClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeKeyItemModel;)V",
                0
        );
    }
}
