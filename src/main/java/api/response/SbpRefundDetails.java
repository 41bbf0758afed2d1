package api.response;

/**
 * Body of the bank server's answer to POST sbp/checkRefundDetails (BankApi.checkRefundDetails).
 */
public final class SbpRefundDetails {
    public SbpRefundDetails() {
    }
}
