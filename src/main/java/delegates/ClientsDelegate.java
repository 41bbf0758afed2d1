/*
 * Renders each Client in the list as a check box built in code and forwards its toggles to the
 * select handler as a ClientFilterModel plus the new checked state. The Client's own selected flag
 * is read at bind and is not changed here; the handler only reports the toggle.
 */
package delegates;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import clients.Client;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.melrinia.mobile.presentation.feature.filter.category.clients.adapter.model.ClientFilterModel;

import items.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the clients filter: one check box per client, ticked when the client is selected; a tap
 * reports the client and its new state to the select handler.
 */
public final class ClientsDelegate extends AdapterDelegate<List<ListItem>> {
    /**
     * Does nothing until setSelectHandler replaces it, so toggles before then are dropped.
     */
    private Function2<? super ClientFilterModel, ? super Boolean, Unit> selectHandler = (client, checked) -> Unit.INSTANCE;

    public final void setSelectHandler(Function2<? super ClientFilterModel, ? super Boolean, Unit> selectHandler) {
        Intrinsics.checkNotNullParameter(selectHandler, "selectHandler");
        this.selectHandler = selectHandler;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        // The cast to Object lets instanceof test a ListItem against Client.
        return ((Object) items.get(position)) instanceof Client;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        CheckBox row = new CheckBox(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16 dp in pixels, rounded: at density 2.5 that gives 40 px on the sides and 20 px above
        // and below.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        Client client = (Client) (Object) items.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // Cleared first so that setChecked on a recycled row does not fire the previous client's
        // listener.
        row.setOnCheckedChangeListener(null);
        row.setText(client.getName());
        row.setChecked(client.isSelected());
        row.setOnCheckedChangeListener((button, checked) -> this.selectHandler.invoke(ClientFilterModel.of(client), Boolean.valueOf(checked)));
    }
}
