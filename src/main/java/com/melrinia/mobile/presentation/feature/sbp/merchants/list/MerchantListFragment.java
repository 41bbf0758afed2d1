/*
 * Loads the merchant reference book page by page into a RecyclerView and opens a merchant's
 * details when a row is tapped. onViewCreated resets the paging state and requests page 0. The
 * scroll listener calls loadNextPage once the last visible row is within four of the end, and each
 * page that arrives is appended to shown, which the inner Adapter reads directly. The loading and
 * endReached flags keep at most one request in flight and stop requests after a short page.
 * disposables holds the request and is cleared with the view.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantDetailsActivity;

import app.di.AppComponent;
import app.merchant.Merchant;
import app.merchant.mapper.MerchantMapper;
import app.rxschedulers.RxUtils;
import app.service.PageRepository;
import app.ui.base.BindingFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The organization's SBP merchants: the SBP_MERCHANT_REF reference book (MerchantThesaurusProvider),
 * a page at a time as the list is scrolled to its end; each row (name and address) opens the merchant
 * (MerchantDetailsActivity: its info, QR codes and customers).
 */
public final class MerchantListFragment extends BindingFragment<androidx.viewbinding.ViewBinding> {
    /**
     * Rows requested per page; a page with fewer rows than this marks the end of the book.
     */
    public static final int PAGE_SIZE = 20;
    public PageRepository merchants;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Every merchant loaded so far, in page order; the Adapter binds from this list, so each
     * change to it must be followed by a notify call.
     */
    private final List<Merchant> shown = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * Zero-based index of the next page to request; it advances only after a page arrives, so a
     * failed request is retried at the same index on the next scroll.
     */
    private int nextPage;
    private boolean loading;
    private boolean endReached;

    public MerchantListFragment() {
        super(inflater -> {
            View root = inflater.inflate(R.layout.fragment_merchant_list, null, false);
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
        RecyclerView list = view.findViewById(R.id.rv_merchants);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(this.adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 20 merchants shown, any visible position of 16 or more starts the next
                // page. With nothing shown the threshold is -4, so even -1 (no visible row)
                // passes, and the guard in loadNextPage stops repeat requests.
                if (layoutManager.findLastVisibleItemPosition() >= shown.size() - 4) {
                    loadNextPage();
                }
            }
        });
        // The fragment outlives its view, so paging state left from an earlier view is reset
        // before the first page is requested again.
        this.shown.clear();
        this.nextPage = 0;
        this.endReached = false;
        this.loading = false;
        loadNextPage();
    }

    private void loadNextPage() {
        // At most one request runs at a time, and none runs once a short page has arrived.
        if (this.loading || this.endReached) {
            return;
        }
        this.loading = true;
        // The reference book's search text: "" passes every merchant (their name or address holds it).
        this.disposables.add(RxUtils.applySchedulers(this.merchants.listPage("", this.nextPage, PAGE_SIZE).map(MerchantMapper.INSTANCE::map))
                .doFinally(() -> this.loading = false)
                .subscribe(page -> {
                    // Runs on success only; the doFinally above clears loading on success, error
                    // or disposal, so clearing disposables in onDestroyView does not leave loading
                    // stuck.
                    this.nextPage++;
                    // A page of 13 rows ends the list; a page of exactly 20 leads to another
                    // request, which may come back empty and end the list then.
                    this.endReached = page.size() < PAGE_SIZE;
                    this.shown.addAll(page);
                    this.adapter.notifyDataSetChanged();
                    View view = getView();
                    // The empty text shows only when no merchant has arrived at all, not when a
                    // later page is empty.
                    if (view != null) {
                        view.findViewById(R.id.tv_merchants_empty).setVisibility(this.shown.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, error -> showError(R.string.merchants_load_error)));
    }

    private void open(Merchant merchant) {
        startActivity(MerchantDetailsActivity.Companion.createIntent(requireContext(), merchant));
    }

    @Override
    public void onDestroyView() {
        this.disposables.clear();
        super.onDestroyView();
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The click listener is set again on each bind and captures this merchant, so a reused
            // row opens the merchant it currently shows.
            Merchant merchant = shown.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_merchant_name)).setText(merchant.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_merchant_address)).setText(merchant.getAddress());
            holder.itemView.setOnClickListener(v -> open(merchant));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
