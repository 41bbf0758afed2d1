/*
 * Stand-in for ViewPagerAttacher of ru.tinkoff.scrollingpagerindicator (the
 * ScrollingPagerIndicator library), which no registry here serves. The app hands it a ViewPager2:
 * the dots follow the pager's pages and its scrolling.
 */
package ru.tinkoff.scrollingpagerindicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * In this stub, ViewPagerAttacher binds a ViewPager2. In the library, ViewPagerAttacher binds a
 * classic ViewPager and ViewPager2Attacher binds a ViewPager2.
 */
public class ViewPagerAttacher implements ScrollingPagerIndicator.PagerAttacher<ViewPager2> {
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> adapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    private ViewPager2.OnPageChangeCallback pageCallback;

    @Override
    public void attachToPager(final ScrollingPagerIndicator indicator, ViewPager2 pager) {
        this.pager = pager;
        this.adapter = pager.getAdapter();
        if (this.adapter == null) {
            throw new IllegalStateException("Set adapter before call attachToPager() method");
        }
        indicator.setDotCount(this.adapter.getItemCount());
        indicator.setCurrentPosition(pager.getCurrentItem());
        final RecyclerView.Adapter<?> attached = this.adapter;
        final ViewPager2 attachedPager = pager;
        this.dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                indicator.setDotCount(attached.getItemCount());
                indicator.setCurrentPosition(attachedPager.getCurrentItem());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
        this.adapter.registerAdapterDataObserver(this.dataObserver);
        this.pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPosition(position);
            }
        };
        pager.registerOnPageChangeCallback(this.pageCallback);
    }

    @Override
    public void detachFromPager() {
        if (this.adapter != null && this.dataObserver != null) {
            this.adapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        if (this.pager != null && this.pageCallback != null) {
            this.pager.unregisterOnPageChangeCallback(this.pageCallback);
        }
        this.adapter = null;
        this.pager = null;
        this.dataObserver = null;
        this.pageCallback = null;
    }
}
