/*
 * Holds the transfer type and two string maps of a prepared tax payment, rejecting null for any of
 * them, and compares, hashes and prints instances by all three values.
 */
package charge;

import java.util.HashMap;
import java.util.Objects;

import app.payment.type.PaymentTransferType;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tax payment ready for the payment wizard (app.documents5.PaymentTaskRepositoryImpl.prepareCharge):
 * the transfer type for its recipient, the payment fields and the parameters kept apart from them
 * (taxEventId, taxPenalty, taxTaskId). A Kotlin data class.
 */
public final class PreparedCharge {
    private final PaymentTransferType transferType;
    private final HashMap<String, String> params;
    private final HashMap<String, String> nsiParams;

    public PreparedCharge(PaymentTransferType transferType, HashMap<String, String> params, HashMap<String, String> nsiParams) {
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        Intrinsics.checkNotNullParameter(params, "params");
        // A null argument fails here with an exception before any field is set, so the getters
        // never return null.
        Intrinsics.checkNotNullParameter(nsiParams, "nsiParams");
        this.transferType = transferType;
        // The maps are stored as given, not copied, so later changes by whoever built them show
        // through the getters and shift equals and hashCode.
        this.params = params;
        this.nsiParams = nsiParams;
    }

    public final PaymentTransferType getTransferType() {
        return this.transferType;
    }

    public final HashMap<String, String> getParams() {
        return this.params;
    }

    public final HashMap<String, String> getNsiParams() {
        return this.nsiParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreparedCharge)) return false;
        PreparedCharge that = (PreparedCharge) other;
        // Map equality is by entries, so two instances holding the same keys and values in
        // different HashMap objects are equal.
        return Intrinsics.areEqual(this.transferType, that.transferType) && Intrinsics.areEqual(this.params, that.params)
                && Intrinsics.areEqual(this.nsiParams, that.nsiParams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.transferType, this.params, this.nsiParams);
    }

    @Override
    public String toString() {
        return "PreparedCharge(transferType=" + this.transferType + ", params=" + this.params + ", nsiParams=" + this.nsiParams + ')';
    }
}
