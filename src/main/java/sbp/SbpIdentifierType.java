package sbp;

/**
 * How an SBP transfer names its recipient; the value is the code sent to the server. A transfer
 * to a private person is addressed by phone number.
 */
public enum SbpIdentifierType {
    PHONE("PHONE");

    private final String value;

    SbpIdentifierType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
