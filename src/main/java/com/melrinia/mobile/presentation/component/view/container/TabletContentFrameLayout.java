package com.melrinia.mobile.presentation.component.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Root frame of the screens that also run on tablets: on a tablet (R.bool.is_tablet) the
 * content is kept to a readable width, MAX_CONTENT_WIDTH_DP wide at most, and centred; on a
 * phone it is a plain FrameLayout.
 */
public final class TabletContentFrameLayout extends FrameLayout {
    /** The widest the content gets on a tablet: the smallest width that counts as a tablet. */
    public static final int MAX_CONTENT_WIDTH_DP = 600;

    public TabletContentFrameLayout(Context context) {
        this(context, null);
    }

    public TabletContentFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabletContentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.baseLeft = getPaddingLeft();
        this.baseRight = getPaddingRight();
    }

    /** The side padding from the layout, kept so that a narrower width gets it back. */
    private final int baseLeft;
    private final int baseRight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = (int) (MAX_CONTENT_WIDTH_DP * getResources().getDisplayMetrics().density);
        int side = 0;
        if (getResources().getBoolean(R.bool.is_tablet) && width > maxWidth) {
            // The spare width becomes equal side padding, so the children are centred.
            side = (width - maxWidth) / 2;
        }
        if (getPaddingLeft() != this.baseLeft + side || getPaddingRight() != this.baseRight + side) {
            setPadding(this.baseLeft + side, getPaddingTop(), this.baseRight + side, getPaddingBottom());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
