// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Turns chart values into pixels and back: values are mapped onto the content area, then through
 * the touch matrix (zoom and scroll), then moved to the content's place in the chart.
 */
public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix toPixel = new Matrix();
    private final Matrix toValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Maps the x range [xChartMin, xChartMin + deltaX] and y range [yChartMin, yChartMin + deltaY] onto the content size. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Puts the value origin at the content's bottom-left corner. */
    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1f, -1f);
        }
    }

    private Matrix valueToPixelMatrix() {
        toPixel.set(mMatrixValueToPx);
        toPixel.postConcat(mViewPortHandler.getMatrixTouch());
        toPixel.postConcat(mMatrixOffset);
        return toPixel;
    }

    public void pointValuesToPixel(float[] pts) {
        valueToPixelMatrix().mapPoints(pts);
    }

    public void rectValueToPixel(RectF rect) {
        valueToPixelMatrix().mapRect(rect);
    }

    /** Like rectValueToPixel, with the top and bottom scaled by the animation phase first. */
    public void rectToPixelPhase(RectF rect, float phaseY) {
        rect.top *= phaseY;
        rect.bottom *= phaseY;
        valueToPixelMatrix().mapRect(rect);
    }

    public void pixelsToValue(float[] pixels) {
        valueToPixelMatrix().invert(toValue);
        toValue.mapPoints(pixels);
    }

    public MPPointF getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        pixelsToValue(pts);
        return MPPointF.getInstance(pts[0], pts[1]);
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointF.getInstance(pts[0], pts[1]);
    }
}
