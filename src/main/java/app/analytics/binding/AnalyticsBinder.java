/*
 * Injects an AnalyticsPresenter into an AnalyticsFragment by writing straight into the fragment's
 * presenter field.
 */
package app.analytics.binding;

import presenter.AnalyticsPresenter;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment;

public final class AnalyticsBinder {

    public static void attachHelper(AnalyticsFragment fragment, AnalyticsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
