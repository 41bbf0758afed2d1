/*
 * Immutable triple of the accoundId, operDate and operHash strings, each required non-null and
 * each exposed through a getter. equals, hashCode and toString use all three in that order, so
 * requests with equal strings are interchangeable as map keys.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class OperationDocContentRequest {

    private final String accoundId;

    private final String operDate;

    private final String operHash;

    public OperationDocContentRequest(String accoundId, String operDate, String operHash) {
        // operDate is kept as a raw string. No date format is parsed or checked here.
        Intrinsics.checkNotNullParameter(accoundId, "accoundId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operHash, "operHash");
        this.accoundId = accoundId;
        this.operDate = operDate;
        this.operHash = operHash;
    }

    public final String getAccoundId() {
        return this.accoundId;
    }

    public final String getOperDate() {
        return this.operDate;
    }

    public final String getOperHash() {
        return this.operHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperationDocContentRequest)) return false;
        OperationDocContentRequest other = (OperationDocContentRequest) o;
        if (!Intrinsics.areEqual(this.accoundId, other.accoundId)) return false;
        if (!Intrinsics.areEqual(this.operDate, other.operDate)) return false;
        if (!Intrinsics.areEqual(this.operHash, other.operHash)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A two-step 31 fold: (h(accoundId)*31 + h(operDate))*31 + h(operHash). Because position
        // matters, swapping the operDate and operHash values generally changes the result.
        return (this.accoundId.hashCode() * 31 + this.operDate.hashCode()) * 31 + this.operHash.hashCode();
    }

    @Override
    public String toString() {
        return "OperationDocContentRequest(accoundId=" + this.accoundId + ", operDate=" + this.operDate + ", operHash=" + this.operHash + ")";
    }
}
