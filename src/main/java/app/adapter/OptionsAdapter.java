package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.ui.labels.LabelListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The options of a drop-down field (e.g. the bank branches of the key owner form), each shown as
 * its text in the given item layout; the label of an option is its text.
 */
public final class OptionsAdapter extends ArrayAdapter<String> implements LabelListAdapter {

    public OptionsAdapter(Context context, int resource) {
        super(context, resource);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        String item = getItem(position);
        return item == null ? "" : item;
    }
}
