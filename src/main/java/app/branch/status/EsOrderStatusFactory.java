package app.branch.status;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.document.DocStatus;
import app.es.order.EsOrder;
import app.es.order.EsOrderStatus;
import app.es.order.EsOrderStatusForm;
import app.es.order.EsOrderStatusHtml;
import app.es.order.EsOrderStatusInfo;
import app.es.order.EsOrderStatusParam;
import app.es.order.EsOrderStatusPlain;
import app.es.order.EsOrderStatusScan;
import app.model4.OrderEsSettings;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the state the signing-key order screen shows for an order. The status line is the order
 * document's status (its title and colour). An order with a message from the bank (HTML) shows
 * it; an order not sent yet (new or created) is a form to fill in, or asks for scans when the
 * order requires them (SCANS_REQUIRED = 1); signing the form is allowed when the user may sign
 * and the bank allows a certificate request for the employee; a rejected or returned order is
 * shown for information (it may be edited again); any other order is shown as it is. The form's
 * and the scans' settings come from the order's values (employee category, scans and their
 * instructions, remote issue, instructions for a visit to the bank); none when the order has none.
 */
public final class EsOrderStatusFactory {
    public static final EsOrderStatusFactory INSTANCE = new EsOrderStatusFactory();

    private EsOrderStatusFactory() {
    }

    public final EsOrderStatus create(Context context, EsOrder order, OrderEsSettings settings, boolean isSignAvailable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(settings, "settings");
        DocStatus status = order.getStatus();
        String name = status != null ? status.getTitle(context) : "";
        if (name == null) {
            name = "";
        }
        int color = status != null && status.getColorRes() != 0 ? ContextCompat.getColor(context, status.getColorRes()) : 0xFF000000;
        if (order.getHtmlMessage().length() > 0) {
            return new EsOrderStatusHtml(name, color);
        }
        EsOrderStatusParam param = paramOf(order.getFieldValues());
        if (status == null || status instanceof DocStatus.New || status instanceof DocStatus.Created) {
            if ("1".equals(order.getFieldValues().get("SCANS_REQUIRED"))) {
                return new EsOrderStatusScan(param, name, color);
            }
            return new EsOrderStatusForm(param, isSignAvailable && settings.isIssueAllowed(), name, color);
        }
        if (status instanceof DocStatus.Rejected || status instanceof DocStatus.Returned) {
            return new EsOrderStatusInfo(name, color);
        }
        return new EsOrderStatusPlain(name, color);
    }

    /** The order's settings from its values; null when it has none of them. */
    private static EsOrderStatusParam paramOf(Map<String, String> values) {
        String category = values.get("CLN_EMPLOYEE_CATEGORY");
        String scansRequired = values.get("SCANS_REQUIRED");
        String instructionRu = values.get("SCANS_INSTRUCTION_RU");
        String instructionEn = values.get("SCANS_INSTRUCTION_EN");
        String remoteIssue = values.get("ALLOW_REMOTE_ISSUE");
        String visitRu = values.get("VISIT_BANK_INSTRUCTION_RU");
        String visitEn = values.get("VISIT_BANK_INSTRUCTION_EN");
        if (category == null && scansRequired == null && instructionRu == null && instructionEn == null
                && remoteIssue == null && visitRu == null && visitEn == null) {
            return null;
        }
        boolean allowRemoteIssue = "1".equals(remoteIssue);
        // Without remote issue the employee must visit the bank: its instruction is the form's hint.
        String hint = allowRemoteIssue || visitRu == null ? "" : visitRu;
        return new EsOrderStatusParam(category == null ? "" : category, "1".equals(scansRequired),
                instructionRu == null ? "" : instructionRu, instructionEn == null ? "" : instructionEn,
                allowRemoteIssue, visitRu == null ? "" : visitRu, visitEn == null ? "" : visitEn, hint);
    }
}
