package app.credit.info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ViewExtensions;

/**
 * One value of the credit info screen: its title above the value. The row hides itself while it
 * has no value; the title can be hidden on its own.
 */
public final class CreditValueView extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;

    public CreditValueView(@NonNull Context context) {
        this(context, null);
    }

    public CreditValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        this.titleView = new TextView(context);
        this.titleView.setAlpha(0.6f);
        this.valueView = new TextView(context);
        addView(this.titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.valueView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(@Nullable CharSequence title) {
        this.titleView.setText(title);
    }

    /** Shows the value; an empty or null one hides the row. */
    public void setValue(@Nullable CharSequence value) {
        this.valueView.setText(value);
        ViewExtensions.setVisible(this, value != null && value.length() > 0);
    }

    public CharSequence getValue() {
        return this.valueView.getText();
    }

    public void setTitleVisibility(boolean visible) {
        ViewExtensions.setVisible(this.titleView, visible);
    }
}
