// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app uses.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Drags scroll the chart's touch matrix (once the finger has moved dragTriggerDistance dp); a
 * touch that ends without a drag is a tap and highlights the value under it.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    private final Matrix mMatrix;
    private final Matrix mSavedMatrix = new Matrix();
    private final float mDragTriggerDist;
    private float startX;
    private float startY;
    private boolean dragging;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        this.mMatrix = touchMatrix;
        this.mDragTriggerDist = dragTriggerDistance * chart.getResources().getDisplayMetrics().density;
    }

    public Matrix getMatrix() {
        return mMatrix;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSavedMatrix.set(mMatrix);
                startX = event.getX();
                startY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - startX;
                float dy = event.getY() - startY;
                if (!dragging && Math.hypot(dx, dy) > mDragTriggerDist && mChart.isDragEnabled()) {
                    dragging = true;
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    mMatrix.set(mSavedMatrix);
                    mMatrix.postTranslate(dx, dy);
                    mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // In this stub a tap highlights even when highlighting per tap is turned off
                    // on the chart; MPAndroidChart checks that setting first.
                    performHighlight(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), event);
                    v.performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            // This stub ignores second-finger and other actions, so it has no pinch zoom or fling,
            // unlike MPAndroidChart, which zooms with two fingers and slows a drag down after
            // release.
            default:
                return true;
        }
    }
}
