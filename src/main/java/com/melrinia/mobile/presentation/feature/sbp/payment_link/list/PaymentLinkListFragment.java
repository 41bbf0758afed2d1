/*
 * Shows the organization's payment links as a list and implements PaymentLinkListView, so
 * PaymentLinkListPresenter drives it. bindView in onViewCreated starts the presenter, which pushes
 * rows through showItems and sets the spinner, the empty text and the create button through
 * setLoading, setEmpty and setQrCodeRegistrationAvailable. Row taps and the presenter's open calls
 * go through openLinkScreen. Both the link screen and the creation wizard are started through
 * wizardLauncher, whose OK result makes the presenter refresh. detachView in onDestroyView ends
 * the binding.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;

import app.di.AppComponent;
import app.paging.PagedListController;
import app.payment.link.PaymentLinkListPresenter;
import app.payment.link.PaymentLinkListView;
import app.payment.link.model.PaymentLink;
import app.payment.link.state.PaymentLinkState;
import app.payment.type.PaymentTransferType;
import app.ui.base.BindingFragment;
import app.ui.util.IntentHelper;

import items.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The organization's SBP payment links (PaymentLinkListPresenter over the SBP_B2B_QR_CODE_REF records, a
 * page at a time as the list is scrolled): each row (purpose, amount, registration date) opens the link's
 * screen (SbpB2BPaymentLinkViewActivity); "Create a payment link", shown while the organization may sign
 * them, opens the wizard of a new one (sbp_b2b_qr_code_reg), after which the list reloads.
 */
public final class PaymentLinkListFragment extends BindingFragment<androidx.viewbinding.ViewBinding> implements PaymentLinkListView {
    public PaymentLinkListPresenter presenter;
    private final Adapter adapter = new Adapter();
    /**
     * Registered in a field initializer because a result launcher must be registered before the
     * fragment is created. It serves both the wizard and the link screen, so an OK result from
     * either one reloads the list.
     */
    private final ActivityResultLauncher<Intent> wizardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The null check skips the refresh when the presenter has not been injected.
                if (result.getResultCode() == Activity.RESULT_OK && this.presenter != null) {
                    this.presenter.refresh();
                }
            });

    /**
     * The binding is a lambda whose getRoot returns the layout root inflated without a parent.
     */
    public PaymentLinkListFragment() {
        super(inflater -> {
            View root = inflater.inflate(R.layout.fragment_payment_link_list, null, false);
            return () -> root;
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.sbpComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rv_payment_links);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(this.adapter);
        SwipeRefreshLayout refresh = view.findViewById(R.id.srl_payment_links);
        // Pull-to-refresh asks the presenter to reload; the spinner is then shown or hidden
        // through setLoading.
        refresh.setOnRefreshListener(() -> this.presenter.refresh());
        view.findViewById(R.id.btn_create_link).setOnClickListener(v -> this.presenter.loadLinks());
        // Bound last, after the list, adapter and listeners exist, because the presenter can call
        // back into the view once it is bound.
        this.presenter.bindView(this);
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView, so presenter callbacks no longer reach a view that
        // is gone.
        this.presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void openLinkCreation() {
        // Starts the payment wizard for a new SBP_B2B_QR_CODE_REG document with empty field maps;
        // it goes through wizardLauncher, so a finished wizard refreshes the list.
        this.wizardLauncher.launch(WizardActivity.IntentFactory.createDocumentIntent$default(WizardActivity.Companion, requireContext(),
                PaymentTransferType.SBP_B2B_QR_CODE_REG, new HashMap(), new HashMap<String, String>(), "sbp_b2b_qr_code_reg", false, 32, null));
    }

    @Override
    public void setQrCodeRegistrationAvailable(boolean available) {
        View view = getView();
        // getView is null outside the view's lifetime, so presenter calls made then are ignored;
        // setLoading and setEmpty use the same guard.
        if (view != null) {
            view.findViewById(R.id.btn_create_link).setVisibility(available ? View.VISIBLE : View.GONE);
        }
    }

    /** A link is changed on its own screen. */
    @Override
    public void openLinkEditing(PaymentLink link) {
        openLinkScreen(link);
    }

    @Override
    public void showItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The rows are rebuilt from scratch on each call, and only PaymentLink items are kept. A
        // list of three links and one other ListItem shows three rows.
        this.adapter.links.clear();
        for (ListItem item : list) {
            if (item instanceof PaymentLink) {
                this.adapter.links.add((PaymentLink) item);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        View view = getView();
        if (view != null) {
            ((SwipeRefreshLayout) view.findViewById(R.id.srl_payment_links)).setRefreshing(loading);
        }
    }

    @Override
    public void setAdapter(PagedListController<ListItem> pagedListController) {
        Intrinsics.checkNotNullParameter(pagedListController, "pagedListController");
        // Attaches the presenter's paged controller to the same RecyclerView the adapter draws
        // into; requireView throws if the view is gone.
        pagedListController.attachTo(requireView().findViewById(R.id.rv_payment_links));
    }

    /** The list shows the links of the state's page, period and search text as the presenter loads them; the screen has no filter of its own. */
    @Override
    public void applyState(PaymentLinkState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    /** A payment by the link: the link's screen, which offers it. */
    @Override
    public void openPayment(PaymentLink link) {
        openLinkScreen(link);
    }

    @Override
    public void setEmpty(boolean empty) {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.tv_payment_links_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void openLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        // The link text is parsed as a Uri and handed to IntentHelper to open.
        IntentHelper.INSTANCE.openUri(requireContext(), Uri.parse(link));
    }

    private void openLinkScreen(PaymentLink link) {
        // Only the link's id travels in the intent.
        this.wizardLauncher.launch(SbpB2BPaymentLinkViewActivity.Companion.createIntent(requireContext(), link.getId()));
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter's own copy of the rows, which showItems refills.
         */
        final List<PaymentLink> links = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_link, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PaymentLink link = this.links.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_link_purpose)).setText(link.getPaymentPurpose());
            ((TextView) holder.itemView.findViewById(R.id.tv_link_amount)).setText(link.getAmount());
            ((TextView) holder.itemView.findViewById(R.id.tv_link_date)).setText(link.getDateReg());
            // The listener captures the bound link, so a recycled row opens the link it shows now.
            holder.itemView.setOnClickListener(v -> openLinkScreen(link));
        }

        @Override
        public int getItemCount() {
            return this.links.size();
        }
    }
}
