package presenter;

import app.model4.StatementItem;

import dates.DatePeriod;

import filter.AnalyticsType;

import java.math.BigDecimal;
import java.util.List;

import mvp.BaseView;

import period.FilterType;

/**
 * The account analytics screen (AnalyticsFragment) as its presenter drives it: the title, the
 * chosen period and chart kind, the period's totals and the per-day statement.
 */
public interface AnalyticsView extends BaseView {

    void setTitle(String title);

    void updateMenuVisibility(AnalyticsType analyticsType);

    void setSelectedPeriod(FilterType periodType);

    void showTotals(BigDecimal debitTotal, BigDecimal creditTotal, BigDecimal balanceTotal, String currency, DatePeriod datePeriod);

    void showData(List<StatementItem> data);
}
