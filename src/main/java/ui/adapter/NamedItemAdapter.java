/*
 * ArrayAdapter of ErrorReason that also serves as a LabelListAdapter. getLabel returns the item's
 * reason, or an empty string when the item or its reason is null, and getView puts that text on
 * each row.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ArrayAdapter;

import app.model4.ErrorReason;

import app.ui.labels.LabelListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItemAdapter extends ArrayAdapter<ErrorReason> implements LabelListAdapter {

    public NamedItemAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        ErrorReason item = getItem(position);
        String name = item != null ? item.getReason() : null;
        return name == null ? "" : name;
    }

    /** A row shows its reason's text, as the field does once it is picked, not the item's toString. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No text view id is given to the constructor, so ArrayAdapter requires the resource's
        // root to be a TextView, which is what this cast assumes.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getLabel(getContext(), position));
        return row;
    }
}
