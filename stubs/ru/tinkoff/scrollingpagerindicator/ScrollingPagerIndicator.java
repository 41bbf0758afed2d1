/*
 * Stand-in for ScrollingPagerIndicator of ru.tinkoff.scrollingpagerindicator (the
 * ScrollingPagerIndicator library), which no registry here serves. Only the members the app
 * calls: a row of dots, one per page, the current page's dot in its own colour; a PagerAttacher
 * keeps the dots in step with a pager.
 */
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private int dotColor = 0x66FFFFFF;
    private int selectedDotColor = 0xFFFFFFFF;
    private int dotCount;
    private int currentPosition;
    private float offset;
    private Runnable attachRunnable;
    private PagerAttacher<?> currentAttacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs are ignored here, while the library reads its spi_ XML attributes (dot size,
        // spacing, colours, visible dot count); this stub always uses 6dp dots 4dp apart and its
        // fixed colours.
        float density = context.getResources().getDisplayMetrics().density;
        this.dotSize = 6 * density;
        this.spacing = 4 * density;
    }

    /**
     * Binds the dots to pager through attacher; any earlier pager is let go first.
     */
    public <T> void attachToPager(final T pager, final PagerAttacher<T> attacher) {
        detachFromPager();
        attacher.attachToPager(this, pager);
        this.currentAttacher = attacher;
        this.attachRunnable = () -> {
            dotCount = -1;
            attachToPager(pager, attacher);
        };
    }

    /**
     * Binds the dots to a ViewPager: one dot per page of its adapter, following the current page
     * and the scrolling between pages.
     */
    public void attachToPager(ViewPager pager) {
        attachToPager(pager, new ClassicPagerAttacher());
    }

    public void detachFromPager() {
        if (this.currentAttacher != null) {
            this.currentAttacher.detachFromPager();
            this.currentAttacher = null;
            this.attachRunnable = null;
        }
    }

    /**
     * Attaches again to the last pager, e.g. after its adapter changed.
     */
    public void reattach() {
        if (this.attachRunnable != null) {
            this.attachRunnable.run();
            invalidate();
        }
    }

    public void onPageScrolled(int page, float offset) {
        this.currentPosition = page;
        this.offset = Math.max(0f, Math.min(1f, offset));
        invalidate();
    }

    public void setDotCount(int count) {
        if (this.dotCount != count) {
            this.dotCount = count;
            requestLayout();
        }
        invalidate();
    }

    public int getDotCount() {
        return this.dotCount;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        this.offset = 0f;
        invalidate();
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        this.selectedDotColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(this.dotCount, 0);
        // The width makes room for every dot, whereas the library's view shows only a window of
        // visible dots and so stays narrow for a long pager.
        int width = (int) Math.ceil(count * this.dotSize + Math.max(count - 1, 0) * this.spacing);
        int height = (int) Math.ceil(this.dotSize);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.dotCount;
        if (count <= 1) {
            return;
        }
        float total = count * this.dotSize + (count - 1) * this.spacing;
        float start = (getWidth() - total) / 2f + this.dotSize / 2f;
        float cy = getHeight() / 2f;
        // The highlight jumps to the next dot once the swipe is past half, where the library
        // blends the two dots' colours with the offset.
        int selected = this.offset > 0.5f ? this.currentPosition + 1 : this.currentPosition;
        // Every dot is drawn in one fixed row, where the library scrolls the row and shrinks the
        // dots at its edges once the pages outnumber the visible dots.
        for (int i = 0; i < count; i++) {
            this.paint.setColor(i == selected ? this.selectedDotColor : this.dotColor);
            canvas.drawCircle(start + i * (this.dotSize + this.spacing), cy, this.dotSize / 2f, this.paint);
        }
    }

    /** Keeps the dots in step with a ViewPager and its PagerAdapter. */
    private static final class ClassicPagerAttacher implements PagerAttacher<ViewPager> {
        private ViewPager pager;
        private PagerAdapter adapter;
        private DataSetObserver dataObserver;
        private ViewPager.OnPageChangeListener pageListener;

        @Override
        public void attachToPager(final ScrollingPagerIndicator indicator, final ViewPager pager) {
            final PagerAdapter attached = pager.getAdapter();
            if (attached == null) {
                throw new IllegalStateException("Set adapter before call attachToPager() method");
            }
            this.pager = pager;
            this.adapter = attached;
            indicator.setDotCount(attached.getCount());
            indicator.setCurrentPosition(pager.getCurrentItem());
            this.dataObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    indicator.reattach();
                }

                @Override
                public void onInvalidated() {
                    onChanged();
                }
            };
            attached.registerDataSetObserver(this.dataObserver);
            this.pageListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    indicator.onPageScrolled(position, positionOffset);
                }

                @Override
                public void onPageSelected(int position) {
                    indicator.setCurrentPosition(position);
                }
            };
            pager.addOnPageChangeListener(this.pageListener);
        }

        @Override
        public void detachFromPager() {
            if (this.adapter != null && this.dataObserver != null) {
                this.adapter.unregisterDataSetObserver(this.dataObserver);
            }
            if (this.pager != null && this.pageListener != null) {
                this.pager.removeOnPageChangeListener(this.pageListener);
            }
            this.adapter = null;
            this.pager = null;
            this.dataObserver = null;
            this.pageListener = null;
        }
    }

    /**
     * Connects the indicator to one kind of pager.
     */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }
}
