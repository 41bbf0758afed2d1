/*
 * Renders the list positions that hold an EmployeeKeyItem: isForViewType claims them,
 * onCreateViewHolder builds a row in code (name, key kind, status, then a bar with two buttons)
 * and onBindViewHolder fills it from the item. The three click callbacks live in fields set from
 * outside. Bind only installs click listeners that read those fields when a click happens, so the
 * setters take effect even when they are called after rows are bound. A callback that was never
 * set makes its click do nothing.
 */
package app.employee.access.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.employee.EmployeeKeyItem;
import app.resource.ids.ResourceIds2;
import app.settings2.EsType;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.melrinia.mobile.R;

import java.util.List;

import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signature key rows of the employee access tab: the key's name, its status in the status
 * colour, and the buttons that print its certificate and (for a key whose password may be
 * changed) change its password. A tap on the row opens the key.
 */
public final class KeyDelegate extends AdapterDelegate<List<ListItem>> {
    /**
     * The padding is given in dp and turned into pixels with the screen density. For example, a
     * density of 2.0 gives 32 px on the sides and 16 px on the top and bottom.
     */
    private static final int PADDING_DP = 16;

    /**
     * These stay null until their setter is called; invoke checks for null before calling, so a
     * missing callback is not an error.
     */
    private Function1<? super EmployeeKeyItem, Unit> onKeyClick;
    private Function1<? super EmployeeKeyItem, Unit> onPrintCertificateClick;
    private Function1<? super EmployeeKeyItem, Unit> onChangePasswordClick;

    /**
     * The raw Function1 parameter means the compiler does not check the function's parameter type
     * when it is assigned here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void setOnKeyClick(Function1 onKeyClick) {
        this.onKeyClick = onKeyClick;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void setOnPrintCertificateClick(Function1 onPrintCertificateClick) {
        this.onPrintCertificateClick = onPrintCertificateClick;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void setOnChangePasswordClick(Function1 onChangePasswordClick) {
        this.onChangePasswordClick = onChangePasswordClick;
    }

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        // Only EmployeeKeyItem positions are taken; other delegates of the same adapter handle the
        // other items.
        return items.get(position) instanceof EmployeeKeyItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // The cast truncates the pixel value; half of it is used for the vertical padding below.
        int padding = (int) (PADDING_DP * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // The row is the item view itself, so it needs RecyclerView.LayoutParams: full width, and
        // height wrapped to its content.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView alias = new TextView(context);
        TextViewCompat.setTextAppearance(alias, android.R.style.TextAppearance_Medium);
        TextView type = new TextView(context);
        TextView status = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The third constructor argument is the default style attribute, which gives the button
        // the platform's borderless look.
        Button print = new Button(context, null, android.R.attr.borderlessButtonStyle);
        print.setText(R.string.employee_access_print_certificate);
        Button changePassword = new Button(context, null, android.R.attr.borderlessButtonStyle);
        changePassword.setText(R.string.employee_access_change_password);
        buttons.addView(print);
        buttons.addView(changePassword);
        row.addView(alias);
        row.addView(type);
        row.addView(status);
        row.addView(buttons);
        // The holder keeps the child views so that binding needs no lookups. The order of the
        // addView calls fixes the vertical order: alias, type, status, then the button bar.
        return new KeyHolder(row, alias, type, status, print, changePassword);
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast is safe because the adapter only routes positions here after isForViewType
        // returned true. The payloads are ignored, so each bind redraws the whole row.
        EmployeeKeyItem item = (EmployeeKeyItem) items.get(position);
        KeyHolder keyHolder = (KeyHolder) holder;
        keyHolder.alias.setText(item.getAlias());
        keyHolder.type.setText(typeTitle(item.getEsType()));
        keyHolder.status.setText(item.getStatusParam().getName());
        // The second value of the status parameter is used directly as a colour int.
        keyHolder.status.setTextColor(item.getStatusParam().getSecond());
        // Holders are recycled, so both branches must be set. Without VISIBLE, a holder that once
        // showed a key whose password cannot be changed would keep the button hidden for every
        // later key.
        keyHolder.changePassword.setVisibility(item.getCanChangePassword() ? View.VISIBLE : View.GONE);
        // The listeners are replaced on each bind so that a recycled holder reports its current
        // item, not the one it showed before.
        keyHolder.itemView.setOnClickListener(view -> invoke(this.onKeyClick, item));
        keyHolder.print.setOnClickListener(view -> invoke(this.onPrintCertificateClick, item));
        keyHolder.changePassword.setOnClickListener(view -> invoke(this.onChangePasswordClick, item));
    }

    /** The name of the kind of key (cloud, file, hardware device, server). */
    static int typeTitle(EsType esType) {
        // Cloud, file storage and hardware device get their own titles; every other constant falls
        // to the server signature title. A null type throws NullPointerException, as any switch on
        // a null enum does.
        switch (esType) {
            case CLOUD_ES:
                return ResourceIds2.esTypeCloud;
            case FILE_STORAGE:
                return ResourceIds2.esTypeFileStorage;
            case HARDWARE_DEVICE:
                return ResourceIds2.esTypeHardwareDevice;
            default:
                return ResourceIds2.esTypeServerSign;
        }
    }

    /**
     * A null listener means the click is simply ignored.
     */
    private static void invoke(Function1<? super EmployeeKeyItem, Unit> listener, EmployeeKeyItem item) {
        if (listener != null) {
            listener.invoke(item);
        }
    }

    /**
     * Plain view references, filled once in onCreateViewHolder and reused on every bind.
     */
    private static final class KeyHolder extends RecyclerView.ViewHolder {
        final TextView alias;
        final TextView type;
        final TextView status;
        final Button print;
        final Button changePassword;

        KeyHolder(View itemView, TextView alias, TextView type, TextView status, Button print, Button changePassword) {
            super(itemView);
            this.alias = alias;
            this.type = type;
            this.status = status;
            this.print = print;
            this.changePassword = changePassword;
        }
    }
}
