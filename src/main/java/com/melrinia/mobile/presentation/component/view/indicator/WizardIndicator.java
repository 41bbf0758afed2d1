package com.melrinia.mobile.presentation.component.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The step row above a wizard's pager: one numbered cell per page, the current one in bold, steps
 * with errors in red. A tap on a cell passes its index to the click listener (the pager itself
 * does not move; the wizard decides).
 */
public final class WizardIndicator extends LinearLayout {
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observedAdapter;
    private Boolean[] stepsErrors = new Boolean[0];
    private Function1<? super Integer, Unit> onIndicatorClickListener;
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateCells();
        }
    };
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public WizardIndicator(Context context) {
        this(context, null);
    }

    public WizardIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WizardIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(HORIZONTAL);
    }

    /** Follows this pager: one cell per page of its adapter, the current page marked. */
    public final void setupWithViewPager(ViewPager2 viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        if (this.pager != null) {
            this.pager.unregisterOnPageChangeCallback(this.pageCallback);
        }
        if (this.observedAdapter != null) {
            this.observedAdapter.unregisterAdapterDataObserver(this.dataObserver);
            this.observedAdapter = null;
        }
        this.pager = viewPager;
        viewPager.registerOnPageChangeCallback(this.pageCallback);
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.dataObserver);
            this.observedAdapter = adapter;
        }
        refresh();
    }

    public final void setOnIndicatorClickListener(Function1<? super Integer, Unit> listener) {
        this.onIndicatorClickListener = listener;
    }

    /** One flag per step; true marks the step as having errors. */
    public final void setStepsErrors(Boolean[] errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.stepsErrors = errors;
        updateCells();
    }

    /** Rebuilds the cells from the pager's current page count. */
    public final void refresh() {
        removeAllViews();
        int count = 0;
        if (this.pager != null && this.pager.getAdapter() != null) {
            count = this.pager.getAdapter().getItemCount();
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(i + 1));
            cell.setGravity(Gravity.CENTER);
            cell.setOnClickListener(view -> onCellClick(index));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateCells();
    }

    private void onCellClick(int index) {
        Function1<? super Integer, Unit> listener = this.onIndicatorClickListener;
        if (listener != null) {
            listener.invoke(index);
        }
    }

    private void updateCells() {
        int current = this.pager != null ? this.pager.getCurrentItem() : -1;
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            cell.setSelected(i == current);
            cell.setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
            boolean hasError = i < this.stepsErrors.length && Boolean.TRUE.equals(this.stepsErrors[i]);
            cell.setTextColor(hasError ? Color.RED : Color.DKGRAY);
        }
    }
}
