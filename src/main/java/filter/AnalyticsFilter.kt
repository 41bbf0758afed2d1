package filter

import period.FilterType

/** The account analytics filter: the period and what the chart shows. */
data class AnalyticsFilter(
    val filterType: FilterType,
    val analyticsType: AnalyticsType,
)
