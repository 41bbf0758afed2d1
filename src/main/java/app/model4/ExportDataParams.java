/*
 * Bundles an account id, a begin date, an end date and a format name, all required strings; a null
 * one makes the constructor throw with the parameter's name.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataParams {
    public static final int $stable = 0;
    private final String accountId;
    private final String beginDate;
    private final String endDate;
    private final String format;

    public ExportDataParams(String accountId, String beginDate, String endDate, String format) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(format, "format");
        this.accountId = accountId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.format = format;
    }
}
