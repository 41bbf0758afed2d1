/*
 * Binds fragment_analytics, a LinearLayout root holding the toolbar, the period radio group with
 * its month, quarter and year buttons, four turnover texts and a bar chart. inflate creates the
 * layout and hands its root to bind. bind looks the ten views up from an id array in one loop and
 * throws on the first one not found. It then builds the binding by casting each array slot to its
 * field's type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_analytics: the toolbar (chart kind menu), the period choice, the
 * period's totals and the bar chart.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RadioGroup periodRadioGroup;
    @NonNull
    public final RadioButton monthRadioButton;
    @NonNull
    public final RadioButton quarterRadioButton;
    @NonNull
    public final RadioButton yearRadioButton;
    @NonNull
    public final TextView turnoverDateInterval;
    @NonNull
    public final TextView turnoverStartDebit;
    @NonNull
    public final TextView turnoverStartCredit;
    @NonNull
    public final TextView turnoverStartTotal;
    @NonNull
    public final BarChart chart;

    private FragmentAnalyticsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
                                     @NonNull RadioGroup periodRadioGroup, @NonNull RadioButton monthRadioButton,
                                     @NonNull RadioButton quarterRadioButton, @NonNull RadioButton yearRadioButton,
                                     @NonNull TextView turnoverDateInterval, @NonNull TextView turnoverStartDebit,
                                     @NonNull TextView turnoverStartCredit, @NonNull TextView turnoverStartTotal,
                                     @NonNull BarChart chart) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.periodRadioGroup = periodRadioGroup;
        this.monthRadioButton = monthRadioButton;
        this.quarterRadioButton = quarterRadioButton;
        this.yearRadioButton = yearRadioButton;
        this.turnoverDateInterval = turnoverDateInterval;
        this.turnoverStartDebit = turnoverStartDebit;
        this.turnoverStartCredit = turnoverStartCredit;
        this.turnoverStartTotal = turnoverStartTotal;
        this.chart = chart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
        // The root is added only when attaching was asked for and a parent exists; with a null
        // parent it stays detached, and bind still runs.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
        // The order of ids fixes each view's array index: the toolbar is 0, the three radio
        // buttons are 2 to 4, the turnover texts 5 to 8 and the chart 9. The casts below depend on
        // this order.
        int[] ids = {R.id.toolbar, R.id.period_radio_group, R.id.period_month, R.id.period_quarter, R.id.period_year,
                R.id.turnover_date_interval, R.id.turnover_start_debit, R.id.turnover_start_credit, R.id.turnover_start_total,
                R.id.chart};
        // This runs parallel to ids: views[i] holds the view found for ids[i].
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first gap, so with period_quarter and chart both missing, i is
            // 3 and the message names period_quarter.
            if (views[i] == null) {
                // The loop index still points at the failing id here, so no separate variable is
                // needed to name it.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each slot is cast to the type of its field; reordering ids without the casts would throw
        // ClassCastException, since, for example, a TextView at index 9 cannot become a BarChart.
        return new FragmentAnalyticsBinding((LinearLayout) rootView, (MaterialToolbar) views[0], (RadioGroup) views[1],
                (RadioButton) views[2], (RadioButton) views[3], (RadioButton) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (BarChart) views[9]);
    }
}
