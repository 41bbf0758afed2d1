/*
 * Wraps the presenter's key-click handler as a Function1 for the key list delegate. Each invoke
 * casts its argument to a key item and forwards it to the presenter given to the constructor.
 */
package app.employee.access;

import app.employee.dialog.EmployeePresenter;

import app.employee.EmployeeKeyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class KeyClickRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p0) {
        invokeKeyClick((EmployeeKeyItem) p0);
        return Unit.INSTANCE;
    }

    public final void invokeKeyClick(EmployeeKeyItem employeeKeyItemModel) {
        ((EmployeePresenter) this.receiver).onKeyClick(employeeKeyItemModel);
    }

    KeyClickRef(Object object) {
        // Arity 1; the name and signature identify the referenced presenter method.
        super(1, object, EmployeePresenter.class,
                "onKeyClick",
                "onKeyClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeKeyItemModel;)V",
                0
        );
    }
}
