package charge;

import java.util.HashMap;
import java.util.Objects;

import codes.RecipientType;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a tax payment is prepared from (app.documents5.PaymentTaskRepositoryImpl.prepareCharge): the
 * tax event and task it pays, the payment fields filled so far and the recipient type. The fields and
 * the type may be missing; prepareCharge then answers an error. A Kotlin data class. The task comes
 * first (null while the calendar event has no task yet), as the tax calendar's presenter builds it.
 */
public final class ChargeParam {
    private final Long taskId;
    private final Long taxEventId;
    private final HashMap<String, String> params;
    private final RecipientType recipientType;

    public ChargeParam(Long taskId, Long taxEventId, HashMap<String, String> params, RecipientType recipientType) {
        this.taxEventId = taxEventId;
        this.taskId = taskId;
        this.params = params;
        this.recipientType = recipientType;
    }

    public final Long getTaxEventId() {
        return this.taxEventId;
    }

    public final Long getTaskId() {
        return this.taskId;
    }

    public final HashMap<String, String> getParams() {
        return this.params;
    }

    public final RecipientType getRecipientType() {
        return this.recipientType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChargeParam)) return false;
        ChargeParam that = (ChargeParam) other;
        return Intrinsics.areEqual(this.taxEventId, that.taxEventId) && Intrinsics.areEqual(this.taskId, that.taskId)
                && Intrinsics.areEqual(this.params, that.params) && this.recipientType == that.recipientType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.taxEventId, this.taskId, this.params, this.recipientType);
    }

    @Override
    public String toString() {
        return "ChargeParam(taxEventId=" + this.taxEventId + ", taskId=" + this.taskId + ", params=" + this.params + ", recipientType=" + this.recipientType + ')';
    }
}
