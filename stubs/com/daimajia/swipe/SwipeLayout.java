// Stand-in for SwipeLayout of AndroidSwipeLayout (com.daimajia.swipe:library), which no registry
// here serves: only the members the app uses.
package com.daimajia.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * A row whose last child (the surface) can be dragged aside to uncover a view behind it. Each
 * view behind is registered for the edge it sits at (addDrag); dragging the surface away from
 * that edge uncovers it. Let go past half its size, the surface settles open, else closed.
 */
public class SwipeLayout extends FrameLayout {
    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    /** LayDown: the view behind stays in place under the surface; PullOut: it is pulled in beside the surface. */
    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private final int minFlingVelocity;
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge currentDragEdge = DragEdge.Right;
    private boolean swipeEnabled = true;
    private boolean clickToClose;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.dragHelper = ViewDragHelper.create(this, new DragCallback());
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /** Registers child as the view uncovered by dragging the surface away from edge. */
    public void addDrag(DragEdge dragEdge, View child) {
        // A null child unregisters the edge's view in this stub, unlike the library, whose addDrag
        // returns at once on a null child and keeps the view the edge already had.
        if (child == null) {
            dragEdges.remove(dragEdge);
            return;
        }
        dragEdges.put(dragEdge, child);
        currentDragEdge = dragEdge;
        if (child.getParent() == null) {
            addView(child, 0);
        }
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** With clickToClose, a tap on the open surface closes it. */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public boolean isClickToClose() {
        return clickToClose;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getCurrentBottomView() {
        return dragEdges.get(currentDragEdge);
    }

    public DragEdge getDragEdge() {
        return currentDragEdge;
    }

    /** Size of the view behind along the drag direction: how far the surface moves to open. */
    private int getDragDistance() {
        View bottom = getCurrentBottomView();
        if (bottom == null) {
            return 0;
        }
        return isHorizontal() ? bottom.getMeasuredWidth() : bottom.getMeasuredHeight();
    }

    private boolean isHorizontal() {
        return currentDragEdge == DragEdge.Left || currentDragEdge == DragEdge.Right;
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null) {
            return Status.Close;
        }
        int offset = isHorizontal() ? surface.getLeft() - getPaddingLeft() : surface.getTop() - getPaddingTop();
        if (offset == 0) {
            return Status.Close;
        }
        return Math.abs(offset) >= getDragDistance() ? Status.Open : Status.Middle;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        moveSurfaceTo(openRect(), smooth);
    }

    /** Slides the surface back over the view behind. */
    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveSurfaceTo(new Rect(getPaddingLeft(), getPaddingTop(), 0, 0), smooth);
    }

    private Rect openRect() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int distance = getDragDistance();
        switch (currentDragEdge) {
            case Left:
                left += distance;
                break;
            case Right:
                left -= distance;
                break;
            case Top:
                top += distance;
                break;
            default:
                top -= distance;
                break;
        }
        return new Rect(left, top, 0, 0);
    }

    private void moveSurfaceTo(Rect target, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(surface, target.left, target.top)) {
                postInvalidateOnAnimation();
            }
        } else {
            surface.offsetLeftAndRight(target.left - surface.getLeft());
            surface.offsetTopAndBottom(target.top - surface.getTop());
            placeBottomViews();
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        int dx = surface == null ? 0 : surface.getLeft() - getPaddingLeft();
        int dy = surface == null ? 0 : surface.getTop() - getPaddingTop();
        super.onLayout(changed, left, top, right, bottom);
        if (surface != null) {
            surface.offsetLeftAndRight(dx);
            surface.offsetTopAndBottom(dy);
        }
        placeBottomViews();
    }

    /** LayDown: behind the surface at its edge; PullOut: next to the surface's side at that edge. */
    private void placeBottomViews() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View child = entry.getValue();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int l;
            int t;
            boolean layDown = showMode == ShowMode.LayDown;
            switch (entry.getKey()) {
                case Left:
                    l = layDown ? getPaddingLeft() : surface.getLeft() - w;
                    t = getPaddingTop();
                    break;
                case Right:
                    l = layDown ? getMeasuredWidth() - getPaddingRight() - w : surface.getRight();
                    t = getPaddingTop();
                    break;
                case Top:
                    l = getPaddingLeft();
                    t = layDown ? getPaddingTop() : surface.getTop() - h;
                    break;
                default:
                    l = getPaddingLeft();
                    t = layDown ? getMeasuredHeight() - getPaddingBottom() - h : surface.getBottom();
                    break;
            }
            child.layout(l, t, l + w, t + h);
            child.setVisibility(entry.getKey() == currentDragEdge ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            if (clickToClose && getOpenStatus() == Status.Open && isOnSurface(ev)) {
                return true;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && clickToClose && getOpenStatus() == Status.Open
                && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop && isOnSurface(event)) {
            close();
            return true;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    private boolean isOnSurface(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null) {
            return false;
        }
        Rect hit = new Rect();
        surface.getHitRect(hit);
        return hit.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView() && getCurrentBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return isHorizontal() ? getDragDistance() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return isHorizontal() ? 0 : getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int base = getPaddingLeft();
            if (currentDragEdge == DragEdge.Right) {
                return Math.max(base - getDragDistance(), Math.min(left, base));
            }
            if (currentDragEdge == DragEdge.Left) {
                return Math.min(base + getDragDistance(), Math.max(left, base));
            }
            return base;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int base = getPaddingTop();
            if (currentDragEdge == DragEdge.Bottom) {
                return Math.max(base - getDragDistance(), Math.min(top, base));
            }
            if (currentDragEdge == DragEdge.Top) {
                return Math.min(base + getDragDistance(), Math.max(top, base));
            }
            return base;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            placeBottomViews();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int offset = isHorizontal() ? releasedChild.getLeft() - getPaddingLeft() : releasedChild.getTop() - getPaddingTop();
            float velocity = isHorizontal() ? xvel : yvel;
            boolean towardOpen = currentDragEdge == DragEdge.Right || currentDragEdge == DragEdge.Bottom ? velocity < 0 : velocity > 0;
            // Let go without a fling, the surface opens here once it is past half the drag
            // distance, however the drag began; the library instead opens a row that was closed
            // before the drag once it passes a quarter of the distance, and keeps a row that was
            // open only while it stays above three quarters.
            boolean pastHalf = Math.abs(offset) > getDragDistance() / 2;
            if (Math.abs(velocity) >= minFlingVelocity ? towardOpen : pastHalf) {
                open();
            } else {
                close();
            }
        }
    }
}
