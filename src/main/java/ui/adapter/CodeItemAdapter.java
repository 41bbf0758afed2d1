package ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.model4.CategoryModel;

import app.ui.labels.LabelListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CodeItemAdapter extends ArrayAdapter<CategoryModel> implements LabelListAdapter {

    public CodeItemAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        CategoryModel item = getItem(position);
        // A missing item or a null name becomes an empty string, so the label is never
        // null.
        String name = item != null ? item.getName() : null;
        return name == null ? "" : name;
    }
}
