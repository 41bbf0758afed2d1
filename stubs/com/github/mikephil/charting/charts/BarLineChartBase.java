// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and a left and a right y axis, grid lines and axis labels; its data can
 * be scrolled horizontally when only part of the x range is visible (setVisibleXRangeMaximum).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDragEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoomEnabled;
    protected float mVisibleXRangeMaximum;
    protected float mVisibleXRangeMinimum;
    protected float mMaxHighlightDistance;
    // Set in init(), which runs from Chart's constructor, before field initializers here would.
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;
    private List<Runnable> mJobs;
    private boolean mPrepared;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        float density = getResources().getDisplayMetrics().density;
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mAxisLeft.setTextSize(10f * density);
        mAxisRight.setTextSize(10f * density);
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mMaxHighlightDistance = 500f * density;
        mGridPaint = new Paint();
        mAxisLinePaint = new Paint();
        mJobs = new ArrayList<>();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(density);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStrokeWidth(density);
        setOnTouchListener(new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    /** At most this many x units are visible at once; the rest is reached by scrolling. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        applyVisibleRange();
    }

    /** At least this many x units are visible at once. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        applyVisibleRange();
    }

    private void applyVisibleRange() {
        float range = mXAxis.mAxisRange;
        float minScale = mVisibleXRangeMaximum > 0f ? range / mVisibleXRangeMaximum : 1f;
        float maxScale = mVisibleXRangeMinimum > 0f ? range / mVisibleXRangeMinimum : 0f;
        mViewPortHandler.setMinMaxScaleX(minScale, maxScale);
        mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch(), this, true);
    }

    /** Scrolls so that xValue is the left edge of the visible range. */
    public void moveViewToX(float xValue) {
        addViewportJob(MoveViewJob.getInstance(mViewPortHandler, xValue, 0f, getTransformer(YAxis.AxisDependency.LEFT), this));
    }

    /** The app calls this member by its short name T: same as moveViewToX. */
    public void T(float xValue) {
        moveViewToX(xValue);
    }

    /** Runs job now if the chart has its size and data, else once it has. */
    public void addViewportJob(Runnable job) {
        // The job runs at once here, and only when the chart has both its size and its data;
        // MPAndroidChart instead posts the job to the view's message queue whenever the chart has
        // its size, whether or not data is set, and queues it only while the chart has no size.
        if (mPrepared) {
            job.run();
        } else {
            mJobs.add(job);
        }
    }

    /** Lowest x value visible at the content's left edge. */
    public float getLowestVisibleX() {
        float[] pts = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        return Math.max(mXAxis.mAxisMinimum, pts[0]);
    }

    public float getHighestVisibleX() {
        float[] pts = {mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        return Math.min(mXAxis.mAxisMaximum, pts[0]);
    }

    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    /** Sets the axis ranges from the data. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        float leftMin = mData.getYMin(YAxis.AxisDependency.LEFT), leftMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rightMin = mData.getYMin(YAxis.AxisDependency.RIGHT), rightMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        boolean anyRight = false;
        for (IBarLineScatterCandleBubbleDataSet<? extends Entry> set : mData.getDataSets()) {
            anyRight |= set.getAxisDependency() == YAxis.AxisDependency.RIGHT;
        }
        boolean anyLeft = mData.getDataSetCount() > 0 && !allRight();
        mAxisLeft.calculate(anyLeft ? leftMin : rightMin, anyLeft ? leftMax : rightMax);
        mAxisRight.calculate(anyRight ? rightMin : leftMin, anyRight ? rightMax : leftMax);
    }

    private boolean allRight() {
        for (IBarLineScatterCandleBubbleDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != YAxis.AxisDependency.RIGHT) return false;
        }
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            mPrepared = false;
            invalidate();
            return;
        }
        calcMinMax();
        mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        calculateOffsets();
        // In this stub the visible x range is turned into a scale again, from the new axis range,
        // on every data change; MPAndroidChart works that scale out once, when
        // setVisibleXRangeMaximum or setVisibleXRangeMinimum is called, from the range the axis
        // has at that moment, so there those calls only fit new data when made after the data is
        // set.
        applyVisibleRange();
        mPrepared = mViewPortHandler.hasChartDimens();
        if (mPrepared) {
            List<Runnable> jobs = new ArrayList<>(mJobs);
            mJobs.clear();
            for (Runnable job : jobs) job.run();
        }
        invalidate();
    }

    private float maxLabelWidth(YAxis axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (float v : axis.mEntries) {
            max = Math.max(max, mLabelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return max;
    }

    private boolean drawsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** Leaves room around the content for the axis labels and the legend, then maps values to pixels. */
    protected void calculateOffsets() {
        float density = getResources().getDisplayMetrics().density;
        // Each side of the content keeps at least 10 dp here, while MPAndroidChart's default
        // minimum offset is 15 dp.
        float min = 10f * density;
        float left = drawsLabels(mAxisLeft) ? maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2f : 0f;
        float right = drawsLabels(mAxisRight) ? maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() * 2f : 0f;
        float xLabels = drawsLabels(mXAxis) ? mXAxis.getTextSize() * 1.3f + mXAxis.getYOffset() : 0f;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottomLabels = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean topLabels = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        float legend = mLegend.isEnabled() && hasLegendLabels() ? mLegend.getTextSize() * 1.5f + mLegend.getYOffset() : 0f;
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, topLabels ? xLabels : 0f),
                Math.max(min, right), Math.max(min, (bottomLabels ? xLabels : 0f) + legend));
        prepareValuePxMatrix();
    }

    private boolean hasLegendLabels() {
        if (mData == null) return false;
        for (IBarLineScatterCandleBubbleDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset(false);
        mRightAxisTransformer.prepareMatrixOffset(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        if (!mPrepared) {
            return;
        }
        mXAxis.computeAxisValues(getLowestVisibleX(), getHighestVisibleX());
        drawGridLines(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        mRenderer.drawValues(canvas);
        drawAxes(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawGridLines(Canvas canvas) {
        float[] pt = new float[2];
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            for (float v : mXAxis.mEntries) {
                pt[0] = v;
                pt[1] = 0f;
                mLeftAxisTransformer.pointValuesToPixel(pt);
                if (mViewPortHandler.isInBoundsX(pt[0])) {
                    canvas.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mGridPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            mGridPaint.setColor(axis.getGridColor());
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (float v : axis.mEntries) {
                pt[0] = 0f;
                pt[1] = v;
                trans.pointValuesToPixel(pt);
                canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mGridPaint);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        float[] pt = new float[2];
        if (mXAxis.isEnabled()) {
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
            boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            if (mXAxis.isDrawAxisLineEnabled()) {
                if (bottom) canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
                if (top) canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mLabelPaint.setTextSize(mXAxis.getTextSize());
                mLabelPaint.setColor(mXAxis.getTextColor());
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                for (float v : mXAxis.mEntries) {
                    pt[0] = v;
                    pt[1] = 0f;
                    mLeftAxisTransformer.pointValuesToPixel(pt);
                    if (!mViewPortHandler.isInBoundsX(pt[0])) continue;
                    String label = mXAxis.getFormattedLabel(v);
                    if (bottom) canvas.drawText(label, pt[0], mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize(), mLabelPaint);
                    if (top) canvas.drawText(label, pt[0], mViewPortHandler.contentTop() - mXAxis.getYOffset(), mLabelPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float lineX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            if (axis.isDrawAxisLineEnabled()) {
                mAxisLinePaint.setColor(axis.getAxisLineColor());
                canvas.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mAxisLinePaint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            mLabelPaint.setTextSize(axis.getTextSize());
            mLabelPaint.setColor(axis.getTextColor());
            mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (float v : axis.mEntries) {
                pt[0] = 0f;
                pt[1] = v;
                trans.pointValuesToPixel(pt);
                float x = left ? lineX - axis.getXOffset() : lineX + axis.getXOffset();
                canvas.drawText(axis.getFormattedLabel(v), x, pt[1] + axis.getTextSize() / 3f, mLabelPaint);
            }
        }
    }

    /** A square of each data set's colour followed by its label, in one row under the chart. */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || !hasLegendLabels()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float form = mLegend.getFormSize() * density;
        mLabelPaint.setTextSize(mLegend.getTextSize());
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        float x = mViewPortHandler.contentLeft();
        float baseline = getHeight() - mLegend.getYOffset();
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each labelled data set gets one square in set.getColor() here; MPAndroidChart gives a
        // set with several colours one square per colour.
        for (IBarLineScatterCandleBubbleDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            formPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - form, x + form, baseline, formPaint);
            x += form + mLegend.getXOffset();
            mLabelPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, baseline, mLabelPaint);
            x += mLabelPaint.measureText(label) + form * 2f;
        }
    }

    /** The entry nearest the touch along x (nearest in y between data sets at the same x). */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mPrepared) {
            return null;
        }
        float[] touch = {x, y};
        mLeftAxisTransformer.pixelsToValue(touch);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = sets.get(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(touch[0], Float.NaN);
            if (e == null) continue;
            float[] px = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
            float dx = Math.abs(e.getX() - touch[0]);
            float dy = Math.abs(px[1] - y);
            if (Math.abs(px[0] - x) > mMaxHighlightDistance) continue;
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
            }
        }
        return best;
    }
}
