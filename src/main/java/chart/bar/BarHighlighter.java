package chart.bar;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Highlighter for an MPAndroidChart BarChart. Tapping the selected bar again clears the selection.
 */
public final class BarHighlighter extends com.github.mikephil.charting.listener.BarLineChartTouchListener {

    public static final Companion Companion = new Companion(null);

    public BarHighlighter(BarChart chart) {
        super(chart, chart.getViewPortHandler().getMatrixTouch(), 3.0f);
        Intrinsics.checkNotNullParameter(chart, "chart");
    }

    // A null highlight counts as the same one, so a tap on empty space clears the selection.
    private final boolean isSameHighlight(com.github.mikephil.charting.highlight.Highlight newHighlighted) {
        if (newHighlighted == null) {
            return true;
        }
        boolean same = false;
        com.github.mikephil.charting.highlight.Highlight lastHighlighted = this.mLastHighlighted;
        if (lastHighlighted == null) {
            return false;
        }
        // A match needs the new x to lie within the floor and ceil of the last x, plus equal getDataIndex()
        // and getStackIndex() values. For a last x of 2.3, any x from 2.0 to 3.0 matches.
        float floor = (float) Math.floor(lastHighlighted.getX());
        float ceil = (float) Math.ceil(this.mLastHighlighted.getX());
        float h = newHighlighted.getX();
        if (floor <= h && h <= ceil) {
            if (newHighlighted.getDataIndex() == this.mLastHighlighted.getDataIndex()) {
                if (newHighlighted.getStackIndex() == this.mLastHighlighted.getStackIndex()) {
                    same = true;
                }
            }
        }
        return same;
    }

    @Override
    protected void performHighlight(com.github.mikephil.charting.highlight.Highlight newHighlighted, MotionEvent event) {
        // The stored last highlight is cleared along with the selection, so the next tap on the
        // same bar selects it again.
        if (isSameHighlight(newHighlighted)) {
            ((com.github.mikephil.charting.charts.Chart) this.mChart).highlightValue(null, true);
            this.mLastHighlighted = null;
        } else {
            ((com.github.mikephil.charting.charts.Chart) this.mChart).highlightValue(newHighlighted, true);
            this.mLastHighlighted = newHighlighted;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
