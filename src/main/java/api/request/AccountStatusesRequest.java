/*
 * Immutable holder of a required account-statuses string and an optional date, read back through
 * its getters.
 */
package api.request;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatusesRequest {
    public static final int $stable = 8;
    private final String accountStatuses;
    private final Date date;

    public AccountStatusesRequest(String accountStatuses, Date date) {
        // Only accountStatuses is checked, so date may be null; the Date reference is stored as
        // passed.
        Intrinsics.checkNotNullParameter(accountStatuses, "accountStatuses");
        this.accountStatuses = accountStatuses;
        this.date = date;
    }

    public final String getAccountStatuses() {
        return this.accountStatuses;
    }

    public final Date getDate() {
        return this.date;
    }
}
