package app.model4;

import ku.p_2;

/**
 * Overrides neither equals nor hashCode, so two instances with the same values are still unequal.
 */
public final class ExportDataParams {
    public static final int $stable = 0;
    private final String accountId;
    private final String beginDate;
    private final String endDate;
    private final String format;

    public ExportDataParams(String accountId, String beginDate, String endDate, String format) {
        p_2.f(accountId, "accountId");
        p_2.f(beginDate, "beginDate");
        p_2.f(endDate, "endDate");
        p_2.f(format, "format");
        this.accountId = accountId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.format = format;
    }
}
