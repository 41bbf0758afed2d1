package api.response;

/**
 * Body of the bank server's answer to GET docs/payment/charge_creator_settings (BankApi.getChargeCreatorSettings).
 */
public final class ChargeCreatorSettings {
    public ChargeCreatorSettings() {
    }
}
