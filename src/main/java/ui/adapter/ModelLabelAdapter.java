package ui.adapter;

import android.content.Context;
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
        // A missing item or a null label becomes an empty string, so callers never receive null.
        String label = item != null ? item.getLabel() : null;
        return label == null ? "" : label;
    }
}
