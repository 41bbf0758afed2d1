package chart.bar;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Highlighter for an MPAndroidChart BarChart. Tapping the selected bar again clears the selection.
 */
public final class BarHighlighter extends vq.a_2 {

    public static final Companion Companion = new Companion(null);

    public BarHighlighter(BarChart chart) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        super(chart, chart.getViewPortHandler().p(), 3.0f);
    }

    // A null highlight counts as the same one, so a tap on empty space clears the selection.
    private final boolean isSameHighlight(rq.c_2 newHighlighted) {
        if (newHighlighted == null) {
            return true;
        }
        boolean same = false;
        rq.c_2 lastHighlighted = this.c;
        if (lastHighlighted == null) {
            return false;
        }
        // A match needs the new x to lie within the floor and ceil of the last x, plus equal c()
        // and g() values. For a last x of 2.3, any x from 2.0 to 3.0 matches.
        float floor = (float) Math.floor(lastHighlighted.h());
        float ceil = (float) Math.ceil(this.c.h());
        float h = newHighlighted.h();
        if (floor <= h && h <= ceil) {
            if (newHighlighted.c() == this.c.c()) {
                if (newHighlighted.g() == this.c.g()) {
                    same = true;
                }
            }
        }
        return same;
    }

    @Override
    protected void c(rq.c_2 newHighlighted, MotionEvent event) {
        // The stored last highlight is cleared along with the selection, so the next tap on the
        // same bar selects it again.
        if (isSameHighlight(newHighlighted)) {
            ((com.github.mikephil.charting.charts.a_2) this.e).r(null, true);
            this.c = null;
        } else {
            ((com.github.mikephil.charting.charts.a_2) this.e).r(newHighlighted, true);
            this.c = newHighlighted;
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
