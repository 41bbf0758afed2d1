package com.melrinia.mobile.presentation.component.view.document;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ids.StyleableIds;

/**
 * One row of a customer's details: a label above its value, both plain text views created by the
 * row itself. Unlike RowDocumentValueView, the value reads back as it was set (null stays null),
 * so Kotlin callers use it as the property `value`.
 */
public final class InfoValueView extends LinearLayout {
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView valueView;
    @Nullable
    private CharSequence value;

    public InfoValueView(@NonNull Context context) {
        this(context, null);
    }

    public InfoValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoValueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.labelView = new TextView(context);
        this.valueView = new TextView(context);
        addView(this.labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.valueView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray customAttributes = context.obtainStyledAttributes(attrs, StyleableIds.InfoValueView);
            this.labelView.setText(customAttributes.getText(StyleableIds.InfoValueView_label));
            customAttributes.recycle();
        }
    }

    @NonNull
    public CharSequence getLabel() {
        return this.labelView.getText();
    }

    public void setLabel(@Nullable CharSequence label) {
        this.labelView.setText(label);
    }

    @Nullable
    public CharSequence getValue() {
        return this.value;
    }

    /** Shows value (nothing for null). */
    public void setValue(@Nullable CharSequence value) {
        this.value = value;
        this.valueView.setText(value);
    }
}
