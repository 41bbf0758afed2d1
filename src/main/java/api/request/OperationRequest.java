package api.request;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One statement operation of an account (GET statement/{bic}/{account}/filter).
 */
public final class OperationRequest {
    private final String bic;
    private final String account;
    private final String operationId;
    private final Date operationDate;

    public OperationRequest(String bic, String account, String operationId, Date operationDate) {
        this.bic = bic;
        this.account = account;
        this.operationId = operationId;
        this.operationDate = operationDate;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final Date getOperationDate() {
        return this.operationDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationRequest)) {
            return false;
        }
        OperationRequest that = (OperationRequest) other;
        return Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.operationId, that.operationId)
                && Intrinsics.areEqual(this.operationDate, that.operationDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bic, account, operationId, operationDate);
    }

    @Override
    public String toString() {
        return "OperationRequest(bic=" + this.bic + ", account=" + this.account + ", operationId=" + this.operationId + ", operationDate=" + this.operationDate + ')';
    }
}
