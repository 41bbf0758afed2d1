package api.request;

/**
 * Holds payer and recipient identifiers that are fixed at construction. Since equals is not
 * overridden, two instances with equal values still compare unequal.
 */
public final class SbpPaymentRequest {
    private final String payerId;
    private final String payerIdType;
    private final String payerBankSbpMemberId;
    private final String rcptId;
    private final String rcptIdType;

    public SbpPaymentRequest(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        ku.p_2.f(payerId, "payerId");
        ku.p_2.f(payerIdType, "payerIdType");
        ku.p_2.f(payerBankSbpMemberId, "payerBankSbpMemberId");
        ku.p_2.f(rcptId, "rcptId");
        ku.p_2.f(rcptIdType, "rcptIdType");
        this.payerId = payerId;
        this.payerIdType = payerIdType;
        this.payerBankSbpMemberId = payerBankSbpMemberId;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
    }
}
