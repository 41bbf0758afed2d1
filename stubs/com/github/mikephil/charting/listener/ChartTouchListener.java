// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

/** Handles the touches on a chart; a tap selects the value under the finger. */
public abstract class ChartTouchListener<T extends Chart<?>> implements View.OnTouchListener {
    protected T mChart;
    protected Highlight mLastHighlighted;

    public ChartTouchListener(T chart) {
        this.mChart = chart;
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    /** Selects newHighlighted, or clears the selection when it is null or already selected. */
    protected void performHighlight(Highlight newHighlighted, MotionEvent e) {
        if (newHighlighted == null || newHighlighted.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(newHighlighted, true);
            mLastHighlighted = newHighlighted;
        }
    }
}
