package ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import account.AccountModel;

import app.ui.labels.LabelListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CodeItemAdapter extends ArrayAdapter<AccountModel> implements LabelListAdapter {

    public CodeItemAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        AccountModel item = getItem(position);
        // A missing item or a null account number becomes an empty string, so the label is never
        // null.
        String accountNumber = item != null ? item.getAccountNumber() : null;
        return accountNumber == null ? "" : accountNumber;
    }
}
