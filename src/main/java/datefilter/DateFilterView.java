/*
 * Screen contract the date-filter presenter drives: title with period and range, the period list,
 * date range, progress flag and date picker.
 */
package datefilter;

import mvp.BaseView;

import filter.FilterType;

import dates.DatePeriod;

import app.periodpicker.PeriodDialogModel;

import java.util.List;

public interface DateFilterView extends BaseView {

    void setProgressVisible(boolean visible);

    void showPeriodSelected(String title, FilterType period, DatePeriod range);

    void openDatePicker();

    void showPeriods(List<PeriodDialogModel> periods);

    void setDates(DatePeriod range);
}
