/*
 * A ViewPager whose swiping can be turned on and off at runtime, while it keeps all normal
 * ViewPager behaviour whenever paging is enabled.
 */
package com.melrinia.mobile.presentation.component.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setPagingEnabled()
 */
public final class SwipeManagedViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public SwipeManagedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) return super.onInterceptTouchEvent(event);
        // Returning false means the pager never takes touches from its child pages, so the
        // children still receive their own touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) return super.onTouchEvent(event);
        // Returning false here also leaves drags on the pager itself unconsumed, so it does not
        // swipe.
        return false;
    }

    public final void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

}
