package operationinfo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * The body of the operation detail screens: one row per field that has a value — a small label
 * over the value — in a scrolling column. Rows are added in order; empty values are left out.
 */
public final class DetailRows {
    private static final int PADDING_DP = 16;

    private final Context context;
    private final LinearLayout column;
    private final int padding;

    public DetailRows(Context context) {
        this.context = context;
        this.padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        this.column = new LinearLayout(context);
        this.column.setOrientation(LinearLayout.VERTICAL);
        this.column.setPadding(this.padding, this.padding / 2, this.padding, this.padding);
    }

    /** Adds a row under the label's string resource, unless the value is empty. */
    public DetailRows add(int labelRes, String value) {
        if (value == null || value.trim().isEmpty()) {
            return this;
        }
        TextView label = new TextView(this.context);
        TextViewCompat.setTextAppearance(label, android.R.style.TextAppearance_Small);
        label.setPadding(0, this.padding / 2, 0, 0);
        label.setText(labelRes);
        TextView text = new TextView(this.context);
        TextViewCompat.setTextAppearance(text, android.R.style.TextAppearance_Medium);
        text.setTextIsSelectable(true);
        text.setText(value);
        this.column.addView(label);
        this.column.addView(text);
        return this;
    }

    /** Adds a row under a label given as text, unless the value is empty. */
    public DetailRows addText(String labelText, String value) {
        if (value == null || value.trim().isEmpty()) {
            return this;
        }
        TextView label = new TextView(this.context);
        TextViewCompat.setTextAppearance(label, android.R.style.TextAppearance_Small);
        label.setPadding(0, this.padding / 2, 0, 0);
        label.setText(labelText);
        TextView text = new TextView(this.context);
        TextViewCompat.setTextAppearance(text, android.R.style.TextAppearance_Medium);
        text.setTextIsSelectable(true);
        text.setText(value);
        this.column.addView(label);
        this.column.addView(text);
        return this;
    }

    /** The rows in a scrolling view. */
    public View build() {
        ScrollView scroll = new ScrollView(this.context);
        scroll.addView(this.column);
        return scroll;
    }
}
