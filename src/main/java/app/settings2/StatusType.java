package app.settings2;

/**
 * The status of a reference book row (a mailbox, say) as the server filters by it: the value is
 * what a filter such as "[status]==0" compares - the row's numeric status code, as BranchMapper
 * reads it (AccountStatusType: 0 open, 1 closed).
 */
public enum StatusType {
    ACTIVE("0"),
    INACTIVE("1");

    private final String value;

    StatusType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
