package com.melrinia.mobile.presentation.component.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds one of a document screen's lists (its header and its recycler view) in the
 * currency payment view (PaymentBindingBase.expandableList, secondExpandableList). It lays its
 * children out as a FrameLayout does.
 */
public final class ExpandableListFrameLayout extends FrameLayout {
    public ExpandableListFrameLayout(Context context) {
        this(context, null);
    }

    public ExpandableListFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableListFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
