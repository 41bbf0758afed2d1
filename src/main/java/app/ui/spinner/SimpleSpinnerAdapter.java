package app.ui.spinner;

import android.content.Context;

import ui.adapter.StringSpinnerAdapter;

/**
 * The plain string list adapter of a dropdown (each item is its own label), under the name the
 * KPP field uses; see StringSpinnerAdapter.
 */
public final class SimpleSpinnerAdapter extends StringSpinnerAdapter {
    public SimpleSpinnerAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
    }
}
