// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each entry as a bar from 0 to its value, barWidth wide and centred on its x. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // This stub gives every bar of a set one colour, unlike MPAndroidChart, which takes
            // each bar's colour from the set's colour list and also draws bar shadows, borders and
            // stacked segments.
            mRenderPaint.setColor(set.getColor());
            int drawn = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int i = 0; i < drawn; i++) {
                BarEntry e = set.getEntryForIndex(i);
                mBarRect.set(e.getX() - half, e.getY(), e.getX() + half, 0f);
                trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBoundsLeft(mBarRect.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(mBarRect.left)) {
                    break;
                }
                c.drawRect(mBarRect, mRenderPaint);
            }
        }
    }

    /** Writes each bar's value above it (below it for negative values), for sets that draw values. */
    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            float gap = mValuePaint.getTextSize() / 3f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsX(pt[0])) {
                    continue;
                }
                // Here the gap is a third of the text size and values always sit above positive
                // bars and below negative ones; MPAndroidChart uses a fixed offset and honours the
                // chart's draw-value-above-bar setting.
                float y = e.getY() >= 0 ? pt[1] - gap : pt[1] + gap + mValuePaint.getTextSize();
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY()), pt[0], y, mValuePaint);
            }
        }
    }

    /** Covers each highlighted bar with the set's highlight colour and alpha; the marker goes to its top centre. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            // Stacked entries get no stack range in this stub, so the whole bar is covered, unlike
            // MPAndroidChart, which highlights only the selected stack segment.
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            float half = data.getBarWidth() / 2f;
            mBarRect.set(e.getX() - half, e.getY(), e.getX() + half, 0f);
            trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
            setHighlightDrawPos(high, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Where the marker for the highlighted bar is drawn: the middle of the bar's top. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }

    /** True if the entry is in the set and within the part the x animation has drawn. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null) {
            return false;
        }
        @SuppressWarnings("unchecked")
        int index = ((IBarLineScatterCandleBubbleDataSet<Entry>) set).getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }
}
