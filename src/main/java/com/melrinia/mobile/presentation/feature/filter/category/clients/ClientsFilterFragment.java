/*
 * Shows the list of clients for a filter and hands the user's choice back to the hosting activity.
 * injectComponent must find the ClientsFilterParam in the arguments, builds the category filter
 * component with it and passes this fragment to applyClientsFilter; getPresenter throws if the
 * public presenter field is still unset when first used. onViewCreated attaches the view to the
 * presenter and wires the toolbar and the apply and cancel buttons to it, and onDestroyView
 * detaches it. showFilter installs the lazily built adapter and loads the clients, returnResult
 * sets an OK result with the filter and finishes the activity, and list selections reach the
 * presenter through ClientSelectHandler.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;

import adapters.CardPagerAdapter;
import app.ui.base.BindingFragment;
import categoryfilter.CategoryFilterComponent;
import clientsfilter.ClientsFilterPresenter;
import clientsfilter.ClientsFilterView;
import com.melrinia.mobile.databinding.FragmentClientsFilterBinding;
import delegates.ClientsDelegate;
import app.di.AppComponent;
import app.filter2.ClientsFilterParam;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.binding2.ViewExtensions;

public final class ClientsFilterFragment extends BindingFragment<FragmentClientsFilterBinding> implements ClientsFilterView {

    public static final Factory factory = new Factory(null);
    /**
     * Built on first getAdapter call; createAdapter calls getPresenter, so the presenter must be
     * set before the first showFilter.
     */
    private final Lazy adapter = LazyKt.lazy(() -> createAdapter(this));
    public ClientsFilterPresenter presenter;

    public ClientsFilterFragment() {
        super(ClientsFilterBindingInflater.INSTANCE);
    }

    public static final int DEFAULT_VALUE = 8;

    private static final Unit onApplyClick(ClientsFilterFragment fragment) {
        fragment.getPresenter().apply();
        return Unit.INSTANCE;
    }

    private static final Unit onCancelClick(ClientsFilterFragment fragment) {
        fragment.getPresenter().cancel();
        return Unit.INSTANCE;
    }

    /**
     * Going through the back dispatcher makes the toolbar navigation behave like a back press, so
     * any registered back callbacks handle it first.
     */
    private static final void onNavigationClick(ClientsFilterFragment fragment, View it) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The adapter gets a single clients delegate whose select handler is bound to the presenter
     * present at build time; a later replacement of the presenter field is not seen by it.
     */
    private static final CardPagerAdapter createAdapter(ClientsFilterFragment fragment) {
        CardPagerAdapter.ThesaurusAdapterBuilder adapterBuilder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        ClientsDelegate clientsDelegate = new ClientsDelegate();
        clientsDelegate.setSelectHandler(new ClientSelectHandler(fragment.getPresenter()));
        return adapterBuilder.addDelegate(clientsDelegate).build();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The parameter is stored under the same key that injectComponent reads back.
         */
        public final ClientsFilterFragment newInstance(ClientsFilterParam filterParam) {
            Intrinsics.checkNotNullParameter(filterParam, "filterParam");
            ClientsFilterFragment fragment = new ClientsFilterFragment();
            fragment.setArguments(
                    BundleKt.bundleOf(
                            TuplesKt.to("EXTRA_KEY_FILTER_CATEGORY", filterParam)
                    )
            );
            return fragment;
        }
    }

    private final CardPagerAdapter getAdapter() {
        return (CardPagerAdapter) this.adapter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the click listeners are set and is detached again in
        // onDestroyView().
        getPresenter().attachView(this);
        FragmentClientsFilterBinding binding = getBinding();
        // Clicks use this fragment's presenter at click time, so they rely on the attach above
        // having a presenter available.
        binding.toolbar.setNavigationOnClickListener((v) -> {
            onNavigationClick(this, v);
        });
        Button btnApply = binding.btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        ViewExtensions.setOnClick(btnApply, () -> {
            return onApplyClick(this);
        });
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setOnClick(btnCancel, () -> {
            return onCancelClick(this);
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        CategoryFilterComponent.Builder categoryBuilder = component.categoryFilterBuilder();
        // Null arguments, a missing value or one of another type all end in the
        // IllegalStateException below; the API 33 split mirrors the one in ClientsFilterActivity.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ClientsFilterParam filterParam;
            if (Build.VERSION.SDK_INT >= 33) {
                filterParam = (ClientsFilterParam) arguments.getParcelable("EXTRA_KEY_FILTER_CATEGORY", ClientsFilterParam.class);
            } else {
                Object parcelable = arguments.getParcelable("EXTRA_KEY_FILTER_CATEGORY");
                if (!(parcelable instanceof ClientsFilterParam)) {
                    parcelable = null;
                }
                filterParam = (ClientsFilterParam) parcelable;
            }
            if (filterParam != null) {
                categoryBuilder.withCategory(filterParam).build().applyClientsFilter(this);
                return;
            }
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_FILTER_CATEGORY").toString());
    }

    /**
     * If the fragment is no longer attached, getActivity returns null and both the result and the
     * finish are skipped.
     */
    @Override
    public void returnResult(ClientsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filter);
            Unit intent$iv = Unit.INSTANCE;
            activity.setResult(Activity.RESULT_OK, intent);
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is unset; the trailing return
     * null is never reached.
     */
    public final ClientsFilterPresenter getPresenter() {
        ClientsFilterPresenter clientsFilterPresenter = this.presenter;
        if (clientsFilterPresenter != null) {
            return clientsFilterPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The adapter is set on every call, and setItems replaces the list with the filter's clients,
     * so repeated calls show only the latest filter.
     */
    @Override
    public void showFilter(ClientsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        getBinding().recyclerView.setAdapter(getAdapter());
        getAdapter().setItems(filter.getClients());
    }

    // Releases the presenter's reference to this view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }
}
