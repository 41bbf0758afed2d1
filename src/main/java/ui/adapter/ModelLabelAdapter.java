/*
 * ArrayAdapter of PaymentDetails that also serves as a LabelListAdapter. getLabel returns the
 * item's label, or an empty string when the item or its label is null, and getView reuses that
 * label as the row text.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ArrayAdapter;

import paymentdata.PaymentDetails;

import app.ui.labels.LabelListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ModelLabelAdapter extends ArrayAdapter<PaymentDetails> implements LabelListAdapter {

    public ModelLabelAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public String getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        PaymentDetails item = getItem(position);
        String label = item != null ? item.getLabel() : null;
        return label == null ? "" : label;
    }

    /** A row shows its item's label (the bank's name), as the field does once it is picked, not the item's toString. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The constructor passes no text view id, so ArrayAdapter expects the resource's root to
        // be a TextView, which makes this cast hold.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getLabel(getContext(), position));
        return row;
    }
}
