package com.melrinia.mobile.presentation.feature.organization;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The organization's details block. While it is told that KPP content is visible, it keeps a
 * compact height (at most MAX_HEIGHT_DP); otherwise it takes the height of its content.
 */
public final class OrganizationInfoLayout extends LinearLayout {
    private static final int MAX_HEIGHT_DP = 240;

    private boolean hasVisibleKppInContent;

    public OrganizationInfoLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public OrganizationInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setHasVisibleKppInContent(boolean hasVisibleKppInContent) {
        if (this.hasVisibleKppInContent != hasVisibleKppInContent) {
            this.hasVisibleKppInContent = hasVisibleKppInContent;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.hasVisibleKppInContent) {
            int maxHeight = (int) (MAX_HEIGHT_DP * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
