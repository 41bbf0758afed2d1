package api.response;

/**
 * Body of the bank server's answer to GET statement/sbp/merchant (BankApi.getSbpMerchantStatement).
 */
public final class SbpMerchantStatement {
    public SbpMerchantStatement() {
    }
}
