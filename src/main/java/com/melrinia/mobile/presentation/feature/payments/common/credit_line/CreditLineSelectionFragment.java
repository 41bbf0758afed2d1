/*
 * Lists credit lines for selection, acting as the view for an injected presenter that is attached
 * in onViewCreated and detached in onDestroy. The presenter fills the list through showItems and
 * toggles the empty message. A row tap or the future-credit button goes back to it through
 * function wrappers. When the presenter calls exitFromScreen, the fragment stores the choice as
 * the host activity's result and navigates back.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import adapter.ThesaurusAdapter;
import app.ui.base.BindingFragment;
import refund.list.RefundListPresenter;
import refund.list.RefundListView;
import creditlineadapter.CreditLineDelegate;
import app.creditline.SelectCreditLineItemModel;
import databinding.FragmentSelectCreditLineBinding;
import app.di.AppComponent;
import items.ListItem;
import utils.RecyclerViewUtils;
import app.binding2.ViewExtensions;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditLineSelectionFragment extends BindingFragment<FragmentSelectCreditLineBinding>
        implements RefundListView {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_VISIBLE_ITEMS;

    @Inject
    public RefundListPresenter presenter;

    /**
     * Lazy because the row click handler needs the presenter, which is still unset during
     * construction; the adapter is first built when getAdapter runs after injection.
     */
    private final Lazy<ThesaurusAdapter> adapter;

    static {
        MAX_VISIBLE_ITEMS = 8;
    }

    public CreditLineSelectionFragment() {
        super(CreditLineBindingInflater.INSTANCE);
        adapter = LazyKt.lazy(() -> {
            ThesaurusAdapter.ThesaurusAdapterBuilder builder = new ThesaurusAdapter.ThesaurusAdapterBuilder();
            CreditLineDelegate delegate = new CreditLineDelegate();
            delegate.setOnCreditLineClick(new CreditLineClickHandler(getPresenter()));
            return builder.addDelegate(delegate).build();
        });
    }

    private final ThesaurusAdapter getAdapter() {
        return adapter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching before the RecyclerView has its adapter still works, because showItems writes
        // to the lazy adapter, which is the same object set on the list below.
        getPresenter().attachView(this);

        FragmentSelectCreditLineBinding binding = getBinding();
        // The toolbar's navigation icon goes through the back dispatcher, the same path
        // exitFromScreen takes.
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        binding.rvCreditLines.setAdapter(getAdapter());

        RecyclerViewUtils.applyDefaults(binding.rvCreditLines);

        ViewExtensions.onClick(binding.btnFutureCredit, new FutureCreditClickHandler(getPresenter()));
    }

    @Override
    public void injectComponent(AppComponent component) {
        component
            .creditLineComponent()
            .inject(this);
    }

    public final RefundListPresenter getPresenter() {
        RefundListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws UninitializedPropertyAccessException if injectComponent has not run; the return
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showItems(List<? extends ListItem> creditLines) {
        getAdapter().setItems(creditLines);
    }

    @Override
    public void setEmptyState(boolean isVisible) {
        ViewExtensions.setVisible(getBinding().tvEmptyCreditLinesList, isVisible);
    }

    @Override
    public void exitFromScreen(SelectCreditLineItemModel creditLine, boolean futureCredit) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            // The future-credit flag is always put, but the credit line is added only when the
            // flag is false, so receivers should check the flag before reading
            // EXTRA_KEY_CREDIT_LINE.
            intent.putExtra("EXTRA_KEY_FUTURE_CREDIT", futureCredit);

            if (!futureCredit) {
                intent.putExtra("EXTRA_KEY_CREDIT_LINE", creditLine);
            }

            // Skipped when the fragment has no activity.
            activity.setResult(Activity.RESULT_OK, intent);
        }

        // Navigates back through the dispatcher after the result has been set, so the caller of
        // the host activity can read it.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Creates a fresh fragment with no arguments.
         */
        public final CreditLineSelectionFragment newInstance() {
            return new CreditLineSelectionFragment();
        }
    }
}
