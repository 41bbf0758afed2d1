/*
 * The constructor inserts the header TextView at child index 0, before any children from a layout
 * are appended, so it stays first. setExpanded changes every child from index 1 on and never the
 * header. The expanded flag is the only state, and a tap on the header flips it.
 */
package com.melrinia.mobile.presentation.feature.organization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * A titled section whose content (its child views) opens and closes with a tap on the title;
 * it starts open.
 */
public final class ExpandableSectionLayout extends LinearLayout {
    private static final int PADDING_DP = 16;

    private final TextView header;
    private boolean expanded = true;

    public ExpandableSectionLayout(Context context) {
        this(context, null);
    }

    public ExpandableSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.header = new TextView(context);
        // Converts 16dp to pixels; at density 2.0 this is 32px on each side.
        int padding = (int) (PADDING_DP * getResources().getDisplayMetrics().density);
        this.header.setPadding(padding, padding, padding, padding);
        TextViewCompat.setTextAppearance(this.header, android.R.style.TextAppearance_Medium);
        // The tap goes through setExpanded so that the flag and the children's visibility change
        // together.
        this.header.setOnClickListener(view -> setExpanded(!this.expanded));
        addView(this.header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // attrs is null only through the one-argument constructor, which leaves the title unset.
        if (attrs != null) {
            // A layout gives the title as android:text.
            android.content.res.TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = values.getText(0);
            values.recycle();
            if (title != null) {
                setTitle(title);
            }
        }
    }

    /** Shows or hides the title row; the section's content stays as it is. */
    public final void setTitleVisibility(boolean visible) {
        this.header.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setTitle(CharSequence title) {
        this.header.setText(title);
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Starts at 1 to skip the header. Children added after a collapse stay visible until the
        // next setExpanded call.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
