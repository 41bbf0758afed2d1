/*
 * Open ArrayAdapter of strings that also acts as a LabelListAdapter. getLabel joins the item to an
 * empty string, so a null item gives the text "null" and the label is never null.
 */
package ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.ui.labels.LabelListAdapter;

import kotlin.jvm.internal.Intrinsics;

public class StringSpinnerAdapter extends ArrayAdapter<String> implements LabelListAdapter {

    public StringSpinnerAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        return getItem(position) + "";
    }
}
