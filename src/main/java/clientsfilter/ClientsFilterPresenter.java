/*
 * Keeps the clients filter as one value that is replaced by a copy on each change. attachView
 * shows the current filter, onClientSelect swaps in a copy with one client's tick changed, and
 * apply hands the current filter to the view. cancel clears every tick first and then applies.
 */
package clientsfilter;

import app.filter2.ClientsFilterParam;

import clients.Client;

import com.melrinia.mobile.presentation.feature.filter.category.clients.adapter.model.ClientFilterModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

/**
 * The clients filter's presenter. It starts from the filter the caller passed, keeps the ticks the
 * user changes, and returns the filter on apply; cancel returns it with no client ticked (the
 * filter cleared).
 */
public final class ClientsFilterPresenter extends BasePresenter<ClientsFilterView, ClientsFilterParam> {
    /**
     * Starts as the constructor's argument and is only ever reassigned to copies, never changed in
     * place.
     */
    private ClientsFilterParam filter;

    public ClientsFilterPresenter(ClientsFilterParam filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    @Override
    public void attachView(ClientsFilterView view) {
        super.attachView(view);
        view.showFilter(this.filter);
    }

    public final void onClientSelect(ClientFilterModel client, boolean isSelected) {
        Intrinsics.checkNotNullParameter(client, "client");
        // Rebuilds the list in its order and swaps only items whose id equals the given client's
        // id, so duplicates of that id all change. Example: ids 1, 2, 3 and select 2 with true
        // gives 1, 2 ticked, 3.
        List<Client> clients = new ArrayList<>(this.filter.getClients().size());
        for (Client item : this.filter.getClients()) {
            clients.add(Intrinsics.areEqual(item.getId(), client.getId()) ? item.copy(isSelected) : item);
        }
        // Nothing reaches the view here; the change waits for apply.
        this.filter = this.filter.copy(clients);
    }

    public final void apply() {
        ClientsFilterView view = getView();
        // With no view attached the result is dropped, though the filter keeps its changes.
        if (view != null) {
            view.returnResult(this.filter);
        }
    }

    public final void cancel() {
        List<Client> clients = new ArrayList<>(this.filter.getClients().size());
        for (Client item : this.filter.getClients()) {
            // Unticks every client, whatever its state, so the returned filter selects nothing.
            clients.add(item.copy(false));
        }
        this.filter = this.filter.copy(clients);
        apply();
    }
}
