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
 * One row of a document's details: a label above its value. Both are plain text views created by
 * the row itself. A layout gives the label (app:label); setLabel and setValue replace their text.
 */
public final class RowDocumentValueView extends LinearLayout {
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView valueView;

    public RowDocumentValueView(@NonNull Context context) {
        this(context, null);
    }

    public RowDocumentValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RowDocumentValueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.labelView = new TextView(context);
        this.valueView = new TextView(context);
        addView(this.labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.valueView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray customAttributes = context.obtainStyledAttributes(attrs, StyleableIds.RowDocumentValueView);
            this.labelView.setText(customAttributes.getText(StyleableIds.RowDocumentValueView_label));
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

    @NonNull
    public CharSequence getValue() {
        return this.valueView.getText();
    }

    public void setValue(@Nullable CharSequence value) {
        this.valueView.setText(value);
    }
}
