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
 * document status's text and colour. While the order still lacks signatures and the user may
 * sign it, the line also counts the signatures given and needed.
 */
public final class OrderStatusFactory {
    public static final OrderStatusFactory INSTANCE = new OrderStatusFactory();

    private OrderStatusFactory() {
    }

    public final EsOrderStatus createStatus(Context context, EmployeeKeys.EmployeeOrder order, boolean signAvailable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(order, "order");
        DocStatus status = DocStatus.Companion.of(order.getDocStatus(), null, "", null, null,
                Integer.valueOf(order.getSignsCount()), Integer.valueOf(order.getRequiredSignsCount()));
        String name = status.getTitle(context);
        if (name == null) {
            name = "";
        }
        int color = status.getColorRes() != 0 ? ContextCompat.getColor(context, status.getColorRes()) : 0xFF000000;
        if (signAvailable && order.getRequiredSignsCount() > order.getSignsCount()) {
            name = context.getString(R.string.employee_access_order_signs, name, order.getSignsCount(), order.getRequiredSignsCount());
        }
        return new EsOrderStatus(name, color, Long.valueOf(order.getDocId()));
    }
}
