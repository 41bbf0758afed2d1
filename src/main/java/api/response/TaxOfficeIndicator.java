package api.response;

/**
 * Body of the bank server's answer to GET indicator/tax_office (BankApi.getTaxOfficeIndicator).
 */
public final class TaxOfficeIndicator {
    public TaxOfficeIndicator() {
    }
}
