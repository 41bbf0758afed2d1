package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import adapter.ThesaurusAdapter;

import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.paging.PagedListController;
import app.payment.contractor.ContractorSelectAdapter;
import app.sbp.contractors.SbpContractorsPresenter;
import app.sbp.contractors.SbpContractorsView;
import app.ui.base.BindingFragment;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;

import databinding.FragmentSelectContractorForSbpPaymentBinding;

import items.ListItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import utils.RecyclerViewUtils;

/**
 * The SBP contractors (SBP_B2B_CONTRACTORS_REF), searchable and paged. A tap on one pays it by
 * its QR code (a B2B transfer by SBP) once the presenter has checked there are accounts to pay
 * from; its menu removes it from the list.
 */
public final class SelectContractorForSbpPaymentFragment extends BindingFragment<FragmentSelectContractorForSbpPaymentBinding> implements SbpContractorsView {
    public SbpContractorsPresenter presenter;

    // Lazy because the click handlers reach getPresenter(), which is set only by injection.
    private final Lazy<ContractorSelectAdapter> delegate = LazyKt.lazy(() -> {
        ContractorSelectAdapter contractors = new ContractorSelectAdapter();
        contractors.setOnItemClickListener(qrId -> {
            getPresenter().payByQr(qrId);
            return Unit.INSTANCE;
        });
        contractors.setOnDeleteClick(qrId -> {
            getPresenter().requestQrContract(qrId);
            return Unit.INSTANCE;
        });
        return contractors;
    });

    private final Lazy<ThesaurusAdapter> adapter = LazyKt.lazy(() ->
            new ThesaurusAdapter.ThesaurusAdapterBuilder().addDelegate(delegate.getValue()).build());

    public SelectContractorForSbpPaymentFragment() {
        super(FragmentSelectContractorForSbpPaymentBinding::inflate);
    }

    public final SbpContractorsPresenter getPresenter() {
        SbpContractorsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.selectContractorForSbpPaymentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentSelectContractorForSbpPaymentBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.rvContractors.setAdapter(adapter.getValue());
        RecyclerViewUtils.applyDefaults(binding.rvContractors);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().search(s.toString());
            }
        });
        getPresenter().bindView(this);
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void showLoader() {
        setProgress(true);
    }

    @Override
    public void showQrId(String id) {
        startActivity(SbpCreateB2bTransferActivity.Companion.createIntent(requireContext(), id, false));
    }

    @Override
    public void showItems(List<? extends ListItem> items) {
        adapter.getValue().setItems(items);
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        ViewExtensions.setVisible(getBinding().tvEmpty, isEmpty);
    }

    @Override
    public void setProgress(boolean visible) {
        ViewExtensions.setVisible(getBinding().progress, visible);
    }

    @Override
    public void setPagedList(PagedListController<ListItem> controller) {
        controller.attachTo(getBinding().rvContractors);
    }

    @Override
    public void executeAsync(Function0<Unit> block) {
        block.invoke();
    }

    @Override
    public void setLoading(boolean loading) {
        setProgressVisible(loading);
    }
}
