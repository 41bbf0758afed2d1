/*
 * Holds a payer identifier, its type and the payer's bank member id, together with a recipient
 * identifier and its type, and in the constructor wraps the same five values in an
 * SbpPaymentRequest body. The five flat fields drive equals, hashCode and toString, while getBody
 * hands out the nested object. All five values are required non-null.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpDefaultBankRequest {
    private final String payerId;
    private final String payerIdType;
    private final String payerBankSbpMemberId;
    private final String rcptId;
    private final String rcptIdType;
    /**
     * Although typed SbpPaymentRequest, this object carries only the same five strings. It is
     * built once and never replaced.
     */
    private final SbpPaymentRequest body;

    public SbpDefaultBankRequest(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        Intrinsics.checkNotNullParameter(payerId, "payerId");
        Intrinsics.checkNotNullParameter(payerIdType, "payerIdType");
        Intrinsics.checkNotNullParameter(payerBankSbpMemberId, "payerBankSbpMemberId");
        Intrinsics.checkNotNullParameter(rcptId, "rcptId");
        Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
        this.payerId = payerId;
        this.payerIdType = payerIdType;
        this.payerBankSbpMemberId = payerBankSbpMemberId;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
        // The nested constructor repeats the five null checks that have just passed, so it cannot
        // fail here.
        this.body = new SbpPaymentRequest(payerId, payerIdType, payerBankSbpMemberId, rcptId, rcptIdType);
    }

    public final SbpPaymentRequest getBody() {
        return this.body;
    }

    /**
     * Compares the five flat fields with Intrinsics.areEqual. The body is not compared, since it
     * is built from the same values and has no equals of its own.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpDefaultBankRequest)) {
            return false;
        }
        SbpDefaultBankRequest sbpDefaultBankRequest = (SbpDefaultBankRequest) obj;
        return Intrinsics.areEqual(this.payerId, sbpDefaultBankRequest.payerId) && Intrinsics.areEqual(this.payerIdType, sbpDefaultBankRequest.payerIdType) && Intrinsics.areEqual(this.payerBankSbpMemberId, sbpDefaultBankRequest.payerBankSbpMemberId) && Intrinsics.areEqual(this.rcptId, sbpDefaultBankRequest.rcptId) && Intrinsics.areEqual(this.rcptIdType, sbpDefaultBankRequest.rcptIdType);
    }

    /**
     * Folds the five string hashes with the multiplier 31 in declaration order. With payerId and
     * payerIdType hashing to 1 and 2, the value before payerBankSbpMemberId is added is (1 * 31 +
     * 2) * 31 = 1023.
     */
    public int hashCode() {
        return (((((((this.payerId.hashCode() * 31) + this.payerIdType.hashCode()) * 31) + this.payerBankSbpMemberId.hashCode()) * 31) + this.rcptId.hashCode()) * 31) + this.rcptIdType.hashCode();
    }

    public String toString() {
        String payerId = this.payerId;
        String payerIdType = this.payerIdType;
        String payerBankSbpMemberId = this.payerBankSbpMemberId;
        String rcptId = this.rcptId;
        String rcptIdType = this.rcptIdType;
        StringBuilder sb = new StringBuilder();
        sb.append("SbpDefaultBankRequest(payerId=");
        sb.append(payerId);
        sb.append(", payerIdType=");
        sb.append(payerIdType);
        sb.append(", payerBankSbpMemberId=");
        sb.append(payerBankSbpMemberId);
        sb.append(", rcptId=");
        sb.append(rcptId);
        sb.append(", rcptIdType=");
        sb.append(rcptIdType);
        sb.append(")");
        return sb.toString();
    }

    public static final int $stable = 8;
}
