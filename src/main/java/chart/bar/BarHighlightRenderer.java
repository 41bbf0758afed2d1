package chart.bar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import yq.f_2;
import yq.i_2;

public final class BarHighlightRenderer extends xq.b_2 {

    public static final Companion Companion = new Companion(null);

    /**
     * All three arguments are required and checked before the superclass constructor runs.
     */
    public BarHighlightRenderer(sq.a_2 chart, mq.a_2 animator, i_2 viewPortHandler) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Intrinsics.checkNotNullParameter(viewPortHandler, "viewPortHandler");
        super(chart, animator, viewPortHandler);
    }

    private final void drawHighlightBar(tq.a_2 dataSet, rq.c_2 highlight, f_2 trans, Canvas canvas, float barWidthHalf) {
        pq.c_2 barEntry = dataSet.v(highlight.h(), highlight.j());
        float left = barEntry.f() - barWidthHalf;
        float right = barEntry.f() + barWidthHalf;
        float top = barEntry.c();
        // The bar spans barWidthHalf on each side of the entry's x and runs from the entry's top
        // down to 0.
        RectF rect = new RectF(left, top, right, 0.0f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. A new Paint is created for every data set on every
        // highlight pass.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dataSet.getColor());
        trans.h(rect, this.b.b());
        canvas.drawRect(rect, paint);
    }

    private final void prepareHighlightRect(float value, f_2 trans) {
        // The rect covers the unit slot around value, inset by 0.02 on each side. For value 2.4 it
        // spans 2.02 to 2.98.
        float floor = ((float) Math.floor(value)) + 0.02f;
        float ceil = ((float) Math.ceil(value)) - 0.02f;
        this.i.set(floor, 0.0f, ceil, 0.0f);
        trans.h(this.i, this.b.b());
        RectF rectF = this.i;
        // top is set after the call on trans, so whatever that call leaves in top is replaced by
        // 0.
        rectF.top = 0.0f;
    }

    @Override
    public void d(Canvas canvas, rq.c_2[] indices) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(indices, "indices");
        pq.a_2 barData = this.h.getBarData();
        for (rq.c_2 highlight : indices) {
            tq.a_2 barDataSet = barData.e(highlight.d());
            if (barDataSet != null && barDataSet.N()) {
                pq.j_2 entry = barDataSet.v(highlight.h(), highlight.j());
                if (h(entry, barDataSet)) {
                    f_2 transformer = this.h.e(barDataSet.s());
                    this.d.setColor(barDataSet.K());
                    this.d.setAlpha(barDataSet.G());
                    // Throws NullPointerException when no transformer is found for the data set's
                    // axis.
                    Intrinsics.checkNotNull(transformer);
                    prepareHighlightRect(entry.f(), transformer);
                    // Runs after prepareHighlightRect, so it receives the rect's final center.
                    m(highlight, this.i);
                    canvas.drawRect(this.i, this.d);
                    // A bar width of 0.8 gives 0.4 on each side of the entry's x.
                    float barWidthHalf = barData.t() / 2.0f;
                    List<tq.a_2> dataSets = barData.g();
                    Intrinsics.checkNotNullExpressionValue(dataSets, "getDataSets(...)");
                    // Every data set gets a bar at the highlighted position, not only the one that
                    // owns the highlight.
                    for (tq.a_2 dataSet : dataSets) {
                        Intrinsics.checkNotNull(dataSet);
                        drawHighlightBar(dataSet, highlight, transformer, canvas, barWidthHalf);
                    }
                }
            }
        }
    }

    @Override
    protected void m(rq.c_2 highlight, RectF bar) {
        // A null bar puts the x at 0. The y is always a quarter of the chart height, for example
        // 200 for a height of 800.
        float centerX = bar != null ? bar.centerX() : 0.0f;
        float height = this.h.getHeight() * 0.25f;
        if (highlight != null) {
            highlight.l(centerX, height);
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
