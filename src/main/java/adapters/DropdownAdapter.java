/*
 * Lists plain strings in a dropdown and serves each position's string as its label.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.ui.labels.LabelListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dropdown's list of plain text items; each item is its own label.
 */
public final class DropdownAdapter extends ArrayAdapter<String> implements LabelListAdapter {
    public DropdownAdapter(Context context, int resource) {
        super(context, resource);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // A null stored at that position yields an empty label instead of null.
        String item = getItem(position);
        return item == null ? "" : item;
    }
}
