package com.melrinia.mobile.presentation.component.view.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The analytics bar chart's touch handling: a drag scrolls the chart, a tap highlights the bar
 * column under it (BarLineChartTouchListener); reset() forgets the last highlight once new data is
 * shown.
 */
public final class FullHighlightChartTouchListener extends BarLineChartTouchListener {
    private static final float DRAG_TRIGGER_DP = 3f;

    public FullHighlightChartTouchListener(BarChart chart) {
        super(chart, chart.getViewPortHandler().getMatrixTouch(), DRAG_TRIGGER_DP);
        Intrinsics.checkNotNullParameter(chart, "chart");
    }

    public final void reset() {
        setLastHighlighted(null);
    }
}
