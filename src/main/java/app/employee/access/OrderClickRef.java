/*
 * Wraps the presenter's order-click handler as a Function1, the callback shape the order list
 * delegate takes, so tapping an order item forwards that item to the presenter.
 */
package app.employee.access;

import app.employee.dialog.EmployeePresenter;

import app.employee.EmployeeOrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OrderClickRef extends FunctionReferenceImpl implements Function1
{

    @Override
    public Object invoke(Object p0) {
        // Any argument other than an order item fails this cast with ClassCastException.
        invokeOrderClick((EmployeeOrderItem) p0);
        return Unit.INSTANCE;
    }

    public final void invokeOrderClick(EmployeeOrderItem employeeOrderItemModel) {
        // The receiver is the presenter passed to the constructor.
        EmployeePresenter employeePresenter = ((EmployeePresenter) this.receiver);
        employeePresenter.onOrderClick(employeeOrderItemModel);
    }

    OrderClickRef(Object object) {
        super(1, object, EmployeePresenter.class,
                "onOrderClick",
                "onOrderClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeOrderItemModel;)V",
                0
        );
    }
}
