/*
 * Extends MPAndroidChart's bar renderer to draw a selection as a tall column behind the tapped
 * slot. It then repaints every data set's bar at the highlighted x on top, each in its set's own
 * color. drawHighlighted drives the work: for each highlight it fills the shared mBarRect through
 * prepareHighlightRect and records the marker anchor through setHighlightDrawPos. It then paints
 * the column and calls drawHighlightBar for each data set.
 */
package chart.bar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class BarHighlightRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    public static final Companion Companion = new Companion(null);

    /**
     * All three arguments are required and checked once the superclass constructor has run.
     */
    public BarHighlightRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Intrinsics.checkNotNullParameter(viewPortHandler, "viewPortHandler");
    }

    private final void drawHighlightBar(IBarDataSet dataSet, Highlight highlight, Transformer trans, Canvas canvas, float barWidthHalf) {
        // Looks up the bar by the highlight's x and y in this data set, which may differ from the
        // set that owns the highlight.
        BarEntry barEntry = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
        float left = barEntry.getX() - barWidthHalf;
        float right = barEntry.getX() + barWidthHalf;
        float top = barEntry.getY();
        // Value-space rect from the bar's top down to the zero baseline; for x 3 and a half width
        // of 0.4 it spans 2.6 to 3.4.
        RectF rect = new RectF(left, top, right, 0.0f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; a new Paint per call leaves mHighlightPaint, used for
        // the column, untouched.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dataSet.getColor());
        // Scales the y values by the animation phase, so the repainted bar grows with the others
        // during an animation.
        trans.rectToPixelPhase(rect, this.mAnimator.getPhaseY());
        canvas.drawRect(rect, paint);
    }

    private final void prepareHighlightRect(float value, Transformer trans) {
        // The column covers the unit slot that holds the value, inset by 0.02 on each side: value
        // 3.4 gives 3.02 to 3.98.
        float floor = ((float) Math.floor(value)) + 0.02f;
        float ceil = ((float) Math.floor(value)) + 1.0f - 0.02f;
        this.mBarRect.set(floor, 0.0f, ceil, 0.0f);
        trans.rectToPixelPhase(this.mBarRect, this.mAnimator.getPhaseY());
        RectF rectF = this.mBarRect;
        // Top and bottom both start at 0, so after the transform they sit on the zero baseline;
        // setting the pixel top to 0 then stretches the column from the top of the view down to
        // that baseline.
        rectF.top = 0.0f;
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(indices, "indices");
        BarData barData = this.mChart.getBarData();
        // Each highlight is handled on its own. One whose data set is missing, has highlighting
        // off, or whose entry lies outside the visible x range draws nothing.
        for (Highlight highlight : indices) {
            IBarDataSet barDataSet = barData.getDataSetByIndex(highlight.getDataSetIndex());
            if (barDataSet != null && barDataSet.isHighlightEnabled()) {
                Entry entry = barDataSet.getEntryForXValue(highlight.getX(), highlight.getY());
                if (isInBoundsX(entry, barDataSet)) {
                    Transformer transformer = this.mChart.getTransformer(barDataSet.getAxisDependency());
                    this.mHighlightPaint.setColor(barDataSet.getHighLightColor());
                    this.mHighlightPaint.setAlpha(barDataSet.getHighLightAlpha());
                    Intrinsics.checkNotNull(transformer);
                    prepareHighlightRect(entry.getX(), transformer);
                    // Must run after prepareHighlightRect, since the marker anchor is taken from
                    // the centre of the rect just computed.
                    setHighlightDrawPos(highlight, this.mBarRect);
                    // The column is painted before the bars so the bars stay visible over it.
                    canvas.drawRect(this.mBarRect, this.mHighlightPaint);
                    float barWidthHalf = barData.getBarWidth() / 2.0f;
                    List<IBarDataSet> dataSets = barData.getDataSets();
                    Intrinsics.checkNotNullExpressionValue(dataSets, "getDataSets(...)");
                    // Every data set is repainted with the transformer of the highlighted set's
                    // axis.
                    for (IBarDataSet dataSet : dataSets) {
                        Intrinsics.checkNotNull(dataSet);
                        drawHighlightBar(dataSet, highlight, transformer, canvas, barWidthHalf);
                    }
                }
            }
        }
    }

    @Override
    protected void setHighlightDrawPos(Highlight highlight, RectF bar) {
        float centerX = bar != null ? bar.centerX() : 0.0f;
        // The marker is anchored a quarter of the chart height from the top: a 400 pixel tall
        // chart gives y 100. A null rect puts x at 0, and a null highlight is left unchanged.
        float height = this.mChart.getHeight() * 0.25f;
        if (highlight != null) {
            highlight.setDraw(centerX, height);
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
