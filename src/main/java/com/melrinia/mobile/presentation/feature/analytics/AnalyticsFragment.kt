/*
 * Shows one account's analytics as a bar chart with debit, credit and balance totals, acting as
 * the AnalyticsView for an AnalyticsPresenter that is built from the account id, name and currency
 * arguments. The presenter drives the screen through the view callbacks: title, toolbar item
 * visibility, selected period, totals and the list of statement items. The current analytics type
 * is not kept in a field but read back from which toolbar item is visible, so updateMenuVisibility
 * must run before showData to get the right chart. Period radio changes and the two toolbar items
 * each build an AnalyticsFilter and hand it to presenter.applyFilter. The chart is styled once in
 * setupChart, and each showData replaces its data.
 */
package com.melrinia.mobile.presentation.feature.analytics

import app.ui.base.BindingFragment
import com.melrinia.mobile.R
import app.binding.FragmentAnalyticsBinding
import chart.bar.BarHighlightRenderer
import chart.bar.BarMarkerView
import com.melrinia.mobile.presentation.component.view.chart.FullHighlightChartTouchListener
import chart.bar.LargeValueFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.jobs.MoveViewJob
import date.DatePeriod
import app.di.AppComponent
import app.binding2.getColorCompat
import extensions.getStringArgument
import filter.AnalyticsFilter
import filter.AnalyticsType
import format.DateFormatter
import app.ui.util.AmountFormatter
import period.FilterType
import presenter.AnalyticsPresenter
import presenter.AnalyticsView
import app.model4.StatementItem
import strings.empty
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import java.math.BigDecimal
import javax.inject.Inject

class AnalyticsFragment : BindingFragment<FragmentAnalyticsBinding>(
    FragmentAnalyticsBinding::inflate,
), AnalyticsView {

    /**
     * Filled by inject() from injectComponent, so it is only usable after injection and before the
     * view is torn down.
     */
    @Inject
    lateinit var presenter: AnalyticsPresenter

    /**
     * Lazy because createMarker needs requireContext(), which holds only once the fragment is
     * attached. The same instance is shared by setupChart, which installs it on the chart, and
     * showData, which feeds it the items.
     */
    private val marker: BarMarkerView by lazy { createMarker() }

    /**
     * Reads the three arguments under the same keys that newInstance writes, so a fragment created
     * any other way has no account values for the component.
     */
    override fun injectComponent(component: AppComponent) = component.analyticsComponentBuilder()
        .accountId(
            getStringArgument(ARG_ACCOUNT_ID)
        )
        .accountName(
            getStringArgument(ARG_ACCOUNT_NAME)
        )
        .accountCurrency(
            getStringArgument(ARG_ACCOUNT_CURRENCY)
        )
        .build()
        .inject(fragment = this)

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun updateMenuVisibility(analyticsType: AnalyticsType) {
        // The two items are shown inversely: in TURNOVER mode the balance item is offered, and in
        // BALANCE mode the turnover item is offered. The analyticsType getter relies on this
        // pairing.
        binding.toolbar.menu.findItem(R.id.balance).isVisible = (analyticsType == AnalyticsType.TURNOVER)
        binding.toolbar.menu.findItem(R.id.trnovr).isVisible = (analyticsType == AnalyticsType.BALANCE)
    }

    /**
     * Checking a button in periodRadioGroup also fires the group's change listener set in
     * onViewCreated, which in turn calls presenter.applyFilter.
     */
    override fun setSelectedPeriod(periodType: FilterType) {
        when (periodType) {
            FilterType.Month -> binding.monthRadioButton.isChecked = true
            FilterType.Quarter -> binding.quarterRadioButton.isChecked = true
            FilterType.Year -> binding.yearRadioButton.isChecked = true
            else -> error("Неизвестный тип периода")
        }
    }

    /**
     * All three amounts use the same colour for both colour arguments of
     * AmountFormatter.formatAmount.
     */
    override fun showTotals(
        debitTotal: BigDecimal,
        creditTotal: BigDecimal,
        balanceTotal: BigDecimal,
        currency: String,
        datePeriod: DatePeriod,
    ) {
        val context = requireContext()
        val debitSpannable = AmountFormatter.formatAmount(
            context,
            debitTotal,
            currency,
            R.color.black_500,
            R.color.black_500,
        )
        val creditSpannable = AmountFormatter.formatAmount(
            context,
            creditTotal,
            currency,
            R.color.black_500,
            R.color.black_500,
        )
        val balanceSpannable = AmountFormatter.formatAmount(
            context,
            balanceTotal,
            currency,
            R.color.black_500,
            R.color.black_500,
        )

        // The "d MMMM" pattern gives the full month name, unlike the shorter DayMonthPattern used
        // for the chart labels.
        val dateFrom = DateFormatter.INSTANCE.format(
            datePeriod.start,
            "d MMMM"
        )
        val dateTo = DateFormatter.INSTANCE.format(
            datePeriod.end,
            "d MMMM"
        )

        binding.apply {
            turnoverStartDebit.text = debitSpannable
            turnoverStartCredit.text = creditSpannable
            turnoverStartTotal.text = balanceSpannable
            turnoverDateInterval.text = "$dateFrom - $dateTo"
        }
    }

    /**
     * The chart builder is chosen from the menu state at call time. Labels are built in the same
     * order as the items, so label i belongs to the item at position i.
     */
    override fun showData(data: List<StatementItem>) {
        marker.setEntries(data)

        showChartData(
            data = if (analyticsType == AnalyticsType.BALANCE) {
                buildBalanceChartData(data)
            } else {
                buildTurnoverChartData(data)
            },
            labels = data.map { DateFormatter.INSTANCE.format(it.date, DayMonthPattern) }
        )
    }

    /**
     * Called after the new data is set. The old width is the x-axis value read before setData, and
     * it is compared with the same value read afterwards. Example: old 10 and an h() of 4 give
     * diffW 6. If the new value is 5, 6 > 5 and q(null) runs; if it is 8, o() receives 8 - 6 = 2.
     */
    private fun keepHighlightVisible(oldViewportWidth: Float) {
        val binding = binding

        if (binding.chart.A()) {
            binding.chart.highlighted.firstOrNull()?.let {
                val diffW = oldViewportWidth - it.h()
                if (diffW > binding.chart.getXAxis().l()) {
                    binding.chart.q(null)
                } else {
                    binding.chart.o(
                        binding.chart.getXAxis().l() - diffW,
                        0
                    )
                }
            }
        }
    }

    /**
     * Derived from the visible menu item rather than stored: a visible balance item means TURNOVER
     * is current, otherwise BALANCE.
     */
    private val analyticsType: AnalyticsType
        get() = if (binding.toolbar.menu.findItem(R.id.balance).isVisible) {
            AnalyticsType.TURNOVER
        } else {
            AnalyticsType.BALANCE
        }

    /**
     * Maps the checked radio button to a period. No checked button, or an unknown id, throws.
     */
    private fun getSelectedPeriod(): FilterType = when (binding.periodRadioGroup.checkedRadioButtonId) {
        R.id.period_month -> FilterType.Month
        R.id.period_quarter -> FilterType.Quarter
        R.id.period_year -> FilterType.Year
        else -> error("Неизвестный тип периода")
    }


    /**
     * Runs once per view. It installs the FullHighlightChartTouchListener that showChartData later
     * casts, so it must run before any chart data is shown.
     */
    private fun setupChart() {
        val binding = binding

        binding.chart.legend.g(false)
        binding.chart.description.g(false)

        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(false)

        val xAxis = binding.chart.xAxis
        xAxis.O(XAxis.XAxisPosition.BOTTOM)
        xAxis.F(true)
        xAxis.H(1f)

        binding.chart.getAxisRight().g(false)
        binding.chart.getAxisRight().G(false)
        binding.chart.getAxisLeft().G(false)
        binding.chart.getAxisLeft().K(
            LargeValueFormatter().apply {
                // The suffixes are passed in this order, with an empty first entry for values
                // below the first unit.
                setSuffixes(
                    listOf(
                        String.empty(),
                        getString(R.string.UnitThousand),
                        getString(R.string.UnitMillion),
                        getString(R.string.UnitBillion),
                        getString(R.string.UnitHundredThousand),
                        getString(R.string.UnitHundredMillion),
                    )
                )
            }
        )

        binding.chart.setRenderer(
            BarHighlightRenderer(
                binding.chart,
                binding.chart.getAnimator(),
                binding.chart.getViewPortHandler(),
            )
        )

        binding.chart.setOnTouchListener(
            FullHighlightChartTouchListener(binding.chart)
        )

        marker.setChartView(binding.chart)
        binding.chart.setMarker(marker)

        binding.chart.setNoDataText(getString(R.string.NoData))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the presenter before the chart is configured.
        presenter.attachView(view = this)
        setupChart()

        binding.apply {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher
                    .onBackPressed()
            }

            toolbar.setOnMenuItemClickListener {
                handleMenuItem(menuItem = it)
            }

            // Each change rebuilds the filter from the checked period and the current type, so
            // switching the period keeps the chart type.
            periodRadioGroup.setOnCheckedChangeListener { _, _ ->
                presenter.applyFilter(filter = buildFilter())
            }
        }
    }

    private fun buildFilter(): AnalyticsFilter = AnalyticsFilter(
        filterType = getSelectedPeriod(),
        analyticsType = analyticsType,
    )

    override fun onDestroyView() {
        // Called before super.onDestroyView and before the presenter is detached.
        MoveViewJob.getInstance(null, 0f, 0f, null, null)
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Both items keep the checked period and override only the type. Any other item falls through
     * to the default handling.
     */
    private fun handleMenuItem(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.balance -> {
            presenter.applyFilter(
                filter = buildFilter().copy(
                    analyticsType = AnalyticsType.BALANCE
                )
            )
            true
        }

        R.id.trnovr -> {
            presenter.applyFilter(
                filter = buildFilter().copy(
                    analyticsType = AnalyticsType.TURNOVER
                )
            )
            true
        }
        else -> super.onOptionsItemSelected(menuItem)
    }

    /**
     * Builds two data sets that share the same x positions, one per item index: debit values in
     * the warning colour and credit values in the success colour.
     */
    private fun buildBalanceChartData(
        transactions: List<StatementItem>,
    ): BarData {
        val debitEntries = transactions.mapIndexed { i, it ->
            BarEntry(
                i.toFloat(),
                it.debit.toFloat(),
            )
        }

        val creditEntries = transactions.mapIndexed { i, it ->
            BarEntry(
                i.toFloat(),
                it.credit.toFloat(),
            )
        }

        val debitDataSet = BarDataSet(
            debitEntries,
            String.empty()
        ).apply {
            R(
                requireContext().getColorCompat(R.color.ph_color_type_warning_500)
            )
            S(false)
            Z(
                requireContext().getColorCompat(R.color.ph_color_white)
            )
            d0(13)
        }

        val creditDataSet = BarDataSet(
            creditEntries,
            String.empty()
        ).apply {
            R(
                requireContext().getColorCompat(R.color.ph_color_type_success_500)
            )
            S(false)
            Z(
                requireContext().getColorCompat(R.color.ph_color_white)
            )
            d0(13)
        }

        return BarData(listOf(debitDataSet, creditDataSet)).apply {
            w(0.425f)
            v(
                0f,
                0.05f,
                0.05f
            )
        }
    }

    /**
     * Builds one series whose x is the index plus 0.5 and whose height is debit plus credit.
     * Example: the item at index 2 with debit 100 and credit 40 gives a bar at x 2.5 with height
     * 140.
     */
    private fun buildTurnoverChartData(
        transactions: List<StatementItem>,
    ): BarData {
        val debitEntries = transactions.mapIndexed { i, it ->
            BarEntry(
                (i + 0.5).toFloat(),
                (it.debit + it.credit).toFloat(),
            )
        }

        val debitDataSet = BarDataSet(
            debitEntries,
            String.empty()
        ).apply {
            R(
                requireContext().getColorCompat(R.color.ph_color_type_warning_small_500)
            )
            S(false)
            Z(
                requireContext().getColorCompat(R.color.ph_color_white)
            )
            d0(13)
        }

        return BarData(debitDataSet).apply {
            w(0.9f)
        }
    }

    private fun showChartData(data: BarData, labels: List<String>) {
        val binding = binding
        // Captured before setData so that keepHighlightVisible can compare the widths from before
        // and after the change.
        val initialViewportWidth = binding.chart.getXAxis().l()

        binding.chart.apply {
            getAxisRight().E(0f)
            getAxisLeft().E(0f)
            getAxisLeft().g(data.o() > 0)
            getXAxis().E(0f)
            // The label formatter resolves axis values by index into labels, so labels must match
            // the entry order of data.
            getXAxis().D(labels.size)
            getXAxis().K(IndexAxisValueFormatter(labels))
            setData(data)

            // Setting the same maximum and minimum fixes the visible range at 7 x-units, whatever
            // the number of items.
            setVisibleXRangeMaximum(7f)
            setVisibleXRangeMinimum(7f)
        }

        keepHighlightVisible(oldViewportWidth = initialViewportWidth)

        (binding.chart.onTouchListener as FullHighlightChartTouchListener).reset()

        // invalidate() redraws the chart with the new data and settings.
        binding.chart.T(0f)
        binding.chart.invalidate()
    }

    private fun createMarker() = BarMarkerView(requireContext())

    companion object {

        private const val ARG_ACCOUNT_ID = """EXTRA_KEY_ACCOUNT_ID"""
        private const val ARG_ACCOUNT_NAME = """EXTRA_KEY_ACCOUNT_NAME"""
        private const val ARG_ACCOUNT_CURRENCY = """EXTRA_KEY_ACCOUNT_CURRENCY"""
        private const val DayMonthPattern = "d MMM"

        // The only place that writes the arguments that injectComponent reads.
        fun newInstance(accountId: String, accountName: String, accountCurrency: String): AnalyticsFragment =
            AnalyticsFragment().apply {
                setArguments(
                    bundleOf(
                        ARG_ACCOUNT_ID to accountId,
                        ARG_ACCOUNT_NAME to accountName,
                        ARG_ACCOUNT_CURRENCY to accountCurrency
                    )
                )
            }
    }
}
