package esorderstatus;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.document.DocStatus;
import app.model4.EmployeeKeys;
import com.melrinia.mobile.R;
import esorder.EsOrderStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the status line of an employee's key order for the list of keys and orders: the
 * document status's text and colour, and, while the order is still going through its steps and
 * the user may act on it, the step it is at.
 *
 * EmployeeKeys.EmployeeOrder's getters are named after other data than the employee order answer
 * they carry (SessionListMapper fills the constructor in the answer's order): getRequiredSignsCount()
 * holds the order's current step and getSignsCount() its number of steps.
 */
public final class OrderStatusFactory {
    public static final OrderStatusFactory INSTANCE = new OrderStatusFactory();

    private OrderStatusFactory() {
    }

    public final EsOrderStatus createStatus(Context context, EmployeeKeys.EmployeeOrder order, boolean signAvailable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(order, "order");
        int step = order.getRequiredSignsCount();
        int totalSteps = order.getSignsCount();
        DocStatus status = DocStatus.Companion.of(order.getDocStatus(), null, "", null, null, null, null);
        String name = status.getTitle(context);
        if (name == null) {
            name = "";
        }
        int color = status.getColorRes() != 0 ? ContextCompat.getColor(context, status.getColorRes()) : 0xFF000000;
        if (signAvailable && totalSteps > 0 && step < totalSteps) {
            name = context.getString(R.string.employee_access_order_signs, name, step, totalSteps);
        }
        return new EsOrderStatus(name, color, Long.valueOf(order.getDocId()));
    }
}
