package presenter

import app.error.AppError
import app.error.ErrorMapper
import app.model4.StatementItem
import app.resource.ids.ResourceIds2
import app.rx.RxUtils
import app.service.SearchService
import app.util.DateUtils
import dates.DatePeriod
import filter.AnalyticsFilter
import filter.AnalyticsType
import io.reactivex.disposables.Disposable
import mvp.BasePresenter
import period.FilterType
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * The account analytics: for the chosen period (the current month, quarter or year up to today)
 * loads the account's per-day statement (SearchService) and shows it with the period's debit and
 * credit totals and the closing balance.
 */
class AnalyticsPresenter(
    searchService: SearchService,
    private val accountId: String,
    private val accountName: String,
    private val accountCurrency: String,
) : BasePresenter<AnalyticsView, SearchService>(searchService) {

    private var filter = AnalyticsFilter(FilterType.Month, AnalyticsType.TURNOVER)

    private var load: Disposable? = null

    /**
     * Shows the title and the current filter and loads its data: the screen sets its period
     * listener only after attaching, so checking the period here does not load anything by itself.
     */
    override fun attachView(view: AnalyticsView) {
        super.attachView(view)
        view.setTitle(accountName)
        view.updateMenuVisibility(filter.analyticsType)
        view.setSelectedPeriod(filter.filterType)
        applyFilter(filter)
    }

    fun applyFilter(filter: AnalyticsFilter) {
        this.filter = filter
        getView()?.updateMenuVisibility(filter.analyticsType)
        val period = periodOf(filter.filterType, Date())
        load?.let { getDisposables().remove(it) }
        getView()?.setProgressVisible(true)
        val disposable = RxUtils.applySchedulers(getInteractor().searchItems(accountId, accountName, period))
            .doFinally { getView()?.setProgressVisible(false) }
            .subscribe({ items -> showItems(items, period) }, { error -> showError(error) })
        getDisposables().add(disposable)
        load = disposable
    }

    private fun showItems(items: List<StatementItem>, period: DatePeriod) {
        val view = getView() ?: return
        val debitTotal = items.fold(BigDecimal.ZERO) { sum, item -> sum.add(item.firstAmount) }
        val creditTotal = items.fold(BigDecimal.ZERO) { sum, item -> sum.add(item.secondAmount) }
        val balance = items.lastOrNull()?.balance ?: BigDecimal.ZERO
        view.showData(items)
        view.showTotals(debitTotal, creditTotal, balance, accountCurrency, period)
    }

    private fun showError(error: Throwable) {
        getView()?.showError(ErrorMapper.INSTANCE.map(error) ?: AppError(ResourceIds2.unknownError, error))
    }

    private companion object {
        /** From the first day of the current month, quarter or year to today (whole days). */
        fun periodOf(type: FilterType, today: Date): DatePeriod {
            val end = DateUtils.startOfDay(today)
            val calendar = Calendar.getInstance().apply { time = end }
            when (type) {
                FilterType.Month -> calendar.set(Calendar.DAY_OF_MONTH, 1)
                FilterType.Quarter -> {
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                }
                FilterType.Year -> calendar.set(Calendar.DAY_OF_YEAR, 1)
            }
            return DatePeriod(calendar.time, end)
        }
    }
}
