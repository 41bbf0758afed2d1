package api.response;

/**
 * Body of the bank server's answer to GET mobile/devices (BankApi.getMobileDevices).
 */
public final class MobileDevice {
    public MobileDevice() {
    }
}
