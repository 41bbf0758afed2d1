package com.melrinia.mobile.presentation.feature.analytics

/**
 * Subcomponent of the account analytics screen ([AnalyticsFragment]). Its builder takes the
 * account the screen shows.
 */
interface AnalyticsComponent {
    fun inject(fragment: AnalyticsFragment)

    interface Builder {
        fun accountId(accountId: String?): Builder
        fun accountName(accountName: String?): Builder
        fun accountCurrency(accountCurrency: String?): Builder
        fun build(): AnalyticsComponent
    }
}
