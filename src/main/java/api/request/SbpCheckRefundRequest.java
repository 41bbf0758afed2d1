/*
 * Holds the eleven refund-check values in two forms: as flat fields and as an SbpCheckRefundBody
 * built from the same arguments in the constructor. The flat fields drive equals, hashCode and
 * toString, while getBody, the only accessor, hands out the nested copy. All fields are final and
 * required non-null, so the two copies match for the life of the object.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpCheckRefundRequest {
    private final String sbpRefOperId;
    private final String operAmount;
    private final String operDetails;
    private final String legalId;
    private final String clientInn;
    private final String clientAccount;
    private final String clientBankBic;
    private final String merchantId;
    private final String corrSbpId;
    private final String corrIdType;
    private final String corrBankSbpId;
    /**
     * Created once, after the null checks, from exactly the constructor arguments, and never
     * replaced.
     */
    private final SbpCheckRefundBody body;

    /**
     * A null argument stops construction at its check, before the body exists. The body's
     * constructor then repeats the same checks, which have already passed.
     */
    public SbpCheckRefundRequest(String sbpRefOperId, String operAmount, String operDetails, String legalId, String clientInn, String clientAccount, String clientBankBic, String merchantId, String corrSbpId, String corrIdType, String corrBankSbpId) {
        Intrinsics.checkNotNullParameter(sbpRefOperId, "sbpRefOperId");
        Intrinsics.checkNotNullParameter(operAmount, "operAmount");
        Intrinsics.checkNotNullParameter(operDetails, "operDetails");
        Intrinsics.checkNotNullParameter(legalId, "legalId");
        Intrinsics.checkNotNullParameter(clientInn, "clientInn");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(corrSbpId, "corrSbpId");
        Intrinsics.checkNotNullParameter(corrIdType, "corrIdType");
        Intrinsics.checkNotNullParameter(corrBankSbpId, "corrBankSbpId");
        this.sbpRefOperId = sbpRefOperId;
        this.operAmount = operAmount;
        this.operDetails = operDetails;
        this.legalId = legalId;
        this.clientInn = clientInn;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.merchantId = merchantId;
        this.corrSbpId = corrSbpId;
        this.corrIdType = corrIdType;
        this.corrBankSbpId = corrBankSbpId;
        this.body = new SbpCheckRefundBody(sbpRefOperId, operAmount, operDetails, legalId, clientInn, clientAccount, clientBankBic, merchantId, corrSbpId, corrIdType, corrBankSbpId);
    }

    /**
     * Returns the single body instance made in the constructor.
     */
    public final SbpCheckRefundBody getBody() {
        return this.body;
    }

    /**
     * Compares the eleven flat fields with Intrinsics.areEqual. The body is skipped: it is built
     * from the same values, and SbpCheckRefundBody has no equals of its own, so comparing it would
     * only test identity.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpCheckRefundRequest)) {
            return false;
        }
        SbpCheckRefundRequest sbpCheckRefundRequest = (SbpCheckRefundRequest) obj;
        return Intrinsics.areEqual(this.sbpRefOperId, sbpCheckRefundRequest.sbpRefOperId) && Intrinsics.areEqual(this.operAmount, sbpCheckRefundRequest.operAmount) && Intrinsics.areEqual(this.operDetails, sbpCheckRefundRequest.operDetails) && Intrinsics.areEqual(this.legalId, sbpCheckRefundRequest.legalId) && Intrinsics.areEqual(this.clientInn, sbpCheckRefundRequest.clientInn) && Intrinsics.areEqual(this.clientAccount, sbpCheckRefundRequest.clientAccount) && Intrinsics.areEqual(this.clientBankBic, sbpCheckRefundRequest.clientBankBic) && Intrinsics.areEqual(this.merchantId, sbpCheckRefundRequest.merchantId) && Intrinsics.areEqual(this.corrSbpId, sbpCheckRefundRequest.corrSbpId) && Intrinsics.areEqual(this.corrIdType, sbpCheckRefundRequest.corrIdType) && Intrinsics.areEqual(this.corrBankSbpId, sbpCheckRefundRequest.corrBankSbpId);
    }

    /**
     * Folds all eleven string hashes with the multiplier 31 in declaration order, with no null
     * guards because none of the fields can be null. With the first two fields hashing to 3 and 4,
     * the value before operDetails is added is (3 * 31 + 4) * 31 = 3007. Int overflow wraps
     * silently.
     */
    public int hashCode() {
        return (((((((((((((((((((this.sbpRefOperId.hashCode() * 31) + this.operAmount.hashCode()) * 31) + this.operDetails.hashCode()) * 31) + this.legalId.hashCode()) * 31) + this.clientInn.hashCode()) * 31) + this.clientAccount.hashCode()) * 31) + this.clientBankBic.hashCode()) * 31) + this.merchantId.hashCode()) * 31) + this.corrSbpId.hashCode()) * 31) + this.corrIdType.hashCode()) * 31) + this.corrBankSbpId.hashCode();
    }

    /**
     * Prints the flat fields as name=value pairs. The body is left out because it holds the same
     * values.
     */
    public String toString() {
        String sbpRefOperId = this.sbpRefOperId;
        String operAmount = this.operAmount;
        String operDetails = this.operDetails;
        String legalId = this.legalId;
        String clientInn = this.clientInn;
        String clientAccount = this.clientAccount;
        String clientBankBic = this.clientBankBic;
        String merchantId = this.merchantId;
        String corrSbpId = this.corrSbpId;
        String corrIdType = this.corrIdType;
        String corrBankSbpId = this.corrBankSbpId;
        StringBuilder sb = new StringBuilder();
        sb.append("SbpCheckRefundRequest(sbpRefOperId=");
        sb.append(sbpRefOperId);
        sb.append(", operAmount=");
        sb.append(operAmount);
        sb.append(", operDetails=");
        sb.append(operDetails);
        sb.append(", legalId=");
        sb.append(legalId);
        sb.append(", clientInn=");
        sb.append(clientInn);
        sb.append(", clientAccount=");
        sb.append(clientAccount);
        sb.append(", clientBankBic=");
        sb.append(clientBankBic);
        sb.append(", merchantId=");
        sb.append(merchantId);
        sb.append(", corrSbpId=");
        sb.append(corrSbpId);
        sb.append(", corrIdType=");
        sb.append(corrIdType);
        sb.append(", corrBankSbpId=");
        sb.append(corrBankSbpId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A static flag that no shown code reads. It is 8, as in the other shown classes that hold a
     * nested body, list or map.
     */
    public static final int $stable = 8;
}
