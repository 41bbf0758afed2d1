/*
 * An immutable set of five required strings: a payer id, its type, the payer's bank member id, a
 * recipient id and its type. SbpDefaultBankRequest builds one as its body. It has only a
 * constructor, and each null check throws before any field is assigned.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpPaymentRequest {
    private final String payerId;
    private final String payerIdType;
    private final String payerBankSbpMemberId;
    private final String rcptId;
    private final String rcptIdType;

    public SbpPaymentRequest(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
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
    }
}
