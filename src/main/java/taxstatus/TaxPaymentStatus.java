package taxstatus;

import com.melrinia.mobile.R;

/**
 * The tabs of the tax calendar: current tasks (with the future ones), overdue tasks and completed
 * ones. The constant names are the server's task categories (codes.ScheduleStatus): the list asks
 * for the tab's name() as its category.
 */
public enum TaxPaymentStatus {
    ACTUAL(R.string.tax_calendar_tab_actual),
    OVERDUE(R.string.tax_calendar_tab_overdue),
    COMPLETED(R.string.tax_calendar_tab_completed);

    private final int titleRes;

    TaxPaymentStatus(int titleRes) {
        this.titleRes = titleRes;
    }

    /** The tab's title (a string resource). */
    public final int getTitleRes() {
        return this.titleRes;
    }
}
