/*
 * Turns an employee's key order into a list item. The item holds the document id as text, the
 * document type and status code, the key type, a readable key-type title, and an order status. The
 * order status is built from the order and from whether signing is available. The context supplies
 * both the localized title strings and the resources the status factory needs.
 */
package app.cards.mapping;

import android.content.Context;

import app.employee.EmployeeOrderItem;

import app.model4.EmployeeKeys;

import app.settings2.EsType;

import esorder.EsOrderStatus;

import esorderstatus.OrderStatusFactory;

import kotlin.jvm.internal.Intrinsics;

import app.mapper.base.BaseMapper;

import app.resource.ids.ResourceIds2;

public final class CardTypeMapper extends BaseMapper<EmployeeKeys.EmployeeOrder, EmployeeOrderItem> {
    private final Context context;
    private final boolean signAvailable;

    public CardTypeMapper(Context ctx, boolean signAvailable) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.signAvailable = signAvailable;
    }

    @Override
    public EmployeeOrderItem map(EmployeeKeys.EmployeeOrder from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = String.valueOf(from.getDocId());
        String docType = from.getDocType();
        EsType esTypeFrom = from.getEsType();
        int docStatus = from.getDocStatus();
        EsType esType = from.getEsType();
        String typeTitle;
        // Each of the four known key types reads its own string resource. Any other value gets a
        // fixed fallback text instead of a resource.
        switch (esType) {
            case CLOUD_ES:
                typeTitle = this.context.getString(ResourceIds2.esTypeCloud);
                break;
            case FILE_STORAGE:
                typeTitle = this.context.getString(ResourceIds2.esTypeFileStorage);
                break;
            case HARDWARE_DEVICE:
                typeTitle = this.context.getString(ResourceIds2.esTypeHardwareDevice);
                break;
            case SERVER_SIGN:
                typeTitle = this.context.getString(ResourceIds2.esTypeServerSign);
                break;
            default:
                typeTitle = "Неизвестный тип ключа";
                break;
        }
        Intrinsics.checkNotNull(typeTitle);
        // The constructor's signAvailable flag is passed to the status factory unchanged.
        EsOrderStatus status = OrderStatusFactory.INSTANCE.createStatus(this.context, from, this.signAvailable);
        return new EmployeeOrderItem(id, docType, docStatus, esTypeFrom, typeTitle, status);
    }
}
