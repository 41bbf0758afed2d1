package app.settings2;

/**
 * The status of a reference book row (a mailbox, say) as the server filters by it: the value is
 * what a filter such as "[status]==ACTIVE" compares.
 */
public enum StatusType {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE");

    private final String value;

    StatusType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
