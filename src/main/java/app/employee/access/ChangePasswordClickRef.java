/*
 * Adapts the presenter's change-password handler to the Function1 callback that the key list
 * delegate takes. A tap on a key item's change-password action then reaches the presenter bound at
 * construction.
 */
package app.employee.access;

import app.employee.dialog.EmployeePresenter;

import app.employee.EmployeeKeyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChangePasswordClickRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p0) {
        // The raw argument is cast to a key item, so any other type throws ClassCastException, and
        // Unit is returned to satisfy the Kotlin function type.
        invokeChangePasswordClick((EmployeeKeyItem) p0);
        return Unit.INSTANCE;
    }

    public final void invokeChangePasswordClick(EmployeeKeyItem employeeKeyItemModel) {
        ((EmployeePresenter) this.receiver).onChangePasswordClick(employeeKeyItemModel);
    }

    ChangePasswordClickRef(Object object) {
        super(1, object, EmployeePresenter.class,
                "onChangePasswordClick",
                "onChangePasswordClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeKeyItemModel;)V",
                0
        );
    }

}
