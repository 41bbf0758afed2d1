/*
 * Shows a list of payments, optionally selectable, and returns the chosen ones to the host
 * activity. Factory arguments feed injectComponent, which passes them to the dependency graph. The
 * presenter, attached in onViewCreated and detached in onDestroyView, then drives the screen
 * through the SelectPaymentOrderView callbacks. initAdapter creates the list adapter with clicks
 * routed to the presenter through PaymentClickRef, and it must run before submitItems. The toolbar
 * select-all item and the add button go to the presenter, and returnSelectedPayments ends the flow
 * with RESULT_OK.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import app.binding.FragmentSelectPaymentOrderBinding;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import utils.RecyclerViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import app.ui.base.BindingFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapters.CardPagerAdapter;

import ui.paymentorder.select.SelectPaymentOrderDelegate;

import app.binding2.ViewExtensions;

import items.ListItem;
import app.payments.presenter.SelectPaymentOrderPresenter;
import app.payments.presenter.SelectPaymentOrderView;

import kotlin.text.StringsKt;

/**
 * Класс выбора платежей
 */
public final class SelectPaymentOrderFragment extends BindingFragment<FragmentSelectPaymentOrderBinding> implements SelectPaymentOrderView {
    public static final Factory factory = new Factory(null);
    public static final int STABILITY = 8;

    public SelectPaymentOrderFragment() {
        // The inflater singleton lets BindingFragment create the binding that getBinding()
        // returns.
        super(SelectPaymentOrderInflater.INSTANCE);
    }

    /**
     * Null until initAdapter assigns it.
     */
    private CardPagerAdapter adapter;

    public SelectPaymentOrderPresenter presenter;

    /**
     * Colors only the first asterisk of the hint text.
     */
    private Spannable buildAsteriskHint() {
        int asteriskColor = ContextCompat.getColor(requireContext(), ColorRes.asteriskColor);
        SpannableString spannable = new SpannableString(getString(StringIds.asteriskHint));
        // position of the first "*" in the hint
        int index = StringsKt.indexOf(spannable, "*", 0, false);

        // For "* Required" index is 0 and the span covers 0 to 1; with no asterisk indexOf gives
        // -1 and the text stays uncolored.
        if (index >= 0) {
            spannable.setSpan(
                    new ForegroundColorSpan(asteriskColor),
                    index,
                    index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        SpannableStringBuilder result = new SpannableStringBuilder(spannable);
        return result;
    }

    /**
     * The count fills the placeholder of the selected-count format string shown on the add button.
     */
    @Override
    public void setSelectedCount(int count) {
        ((FragmentSelectPaymentOrderBinding) getBinding()).btnAdd.setText(getString(StringIds.selectedCountFormat, Integer.valueOf(count)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached before the listeners are wired; detachView in onDestroyView matches this, so
        // attachment lasts as long as the view.
        getPresenter().attachView(this);
        final FragmentSelectPaymentOrderBinding binding = (FragmentSelectPaymentOrderBinding) getBinding();

        binding.toolbar.setNavigationOnClickListener(v -> {
            // Toolbar navigation acts like a system back press, through the activity's dispatcher.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        binding.toolbar.setOnMenuItemClickListener(item -> {
            return handleMenuItem(item);
        });

        Button btnAdd = binding.btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
        ViewExtensions.setOnClickAction(btnAdd, () -> {
            getPresenter().onAddClick();
            return Unit.INSTANCE;
        });

        // Pull-to-refresh is turned off and any running indicator cleared.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setEnabled(false);
        // Sets the hint with its colored asterisk.
        binding.tvHint.setText(buildAsteriskHint());
    }

    private boolean handleMenuItem(MenuItem item) {
        // Only the select-all item is handled here; every other item goes to the default handler.
        if (item.getItemId() == ResourceIds.selectAllItem) {
            getPresenter().onSelectAllClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void setPaymentsInfoVisible(boolean visible) {
        LinearLayout llPaymentsInfo = ((FragmentSelectPaymentOrderBinding) getBinding()).llPaymentsInfo;
        Intrinsics.checkNotNullExpressionValue(llPaymentsInfo, "llPaymentsInfo");
        ViewExtensions.setVisible(llPaymentsInfo, visible);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // l stays null only when there are no arguments; with arguments, getLong turns a missing
        // or null credit line into 0.
        Bundle arguments = getArguments();
        Long l = null;
        String string = arguments != null ? arguments.getString("EXTRA_KEY_ACCOUNT") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            l = arguments2.getLong("EXTRA_KEY_CREDIT_LINE_ID");
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            // Required; a missing list throws instead of injecting.
            ArrayList<String> stringArrayList = arguments3.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
            if (stringArrayList != null) {
                Bundle arguments4 = getArguments();
                if (arguments4 == null) {
                    throw new IllegalStateException("Отсутствует аргумент: EXTRA_KEY_IS_SELECTABLE_MODE");
                }
                // A missing flag reads as false.
                boolean z = arguments4.getBoolean("EXTRA_KEY_IS_SELECTABLE_MODE");
                component.selectPaymentOrderBuilder().account(string).creditLineId(l).selectablePaymentIds(stringArrayList).selectableMode(z).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Отсутствует аргумент: EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
    }

    public final SelectPaymentOrderPresenter getPresenter() {
        SelectPaymentOrderPresenter paymentOrderPresenter = this.presenter;
        if (paymentOrderPresenter != null) {
            return paymentOrderPresenter;
        }
        // Throws UninitializedPropertyAccessException when the field is still null, so return null
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void returnSelectedPayments(ArrayList<String> paymentsIds, String allAmount) {
        Intrinsics.checkNotNullParameter(paymentsIds, "paymentsIds");
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        // Sends the ids and the total amount string to the host activity as RESULT_OK, then
        // finishes that activity.
        Activity activity = requireActivity();
        Intent data = new Intent();
        data.putExtra("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", paymentsIds);
        data.putExtra("EXTRA_KEY_MULTIPLE_AMOUNT", allAmount);
        Unit unit = Unit.INSTANCE;
        activity.setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public void initAdapter(boolean selectable) {
        // Builds a new adapter on each call, with one delegate that gets the selectable flag.
        CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
        SelectPaymentOrderDelegate delegate = new SelectPaymentOrderDelegate(selectable);
        // Binds the current presenter, so a click calls presenter.onPaymentClick(item, flag).
        delegate.setOnPaymentClick(new PaymentClickRef(getPresenter()));
        Unit unit = Unit.INSTANCE;
        this.adapter = builder.addDelegate(delegate).build();

        ((FragmentSelectPaymentOrderBinding) getBinding()).rvPayments.setAdapter(this.adapter);
        RecyclerView recyclerView = ((FragmentSelectPaymentOrderBinding) getBinding()).rvPayments;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPayments");
        // RecyclerViewUtils.setup is applied after the adapter is attached.
        RecyclerViewUtils.setup(recyclerView);
    }

    @Override
    public void setEmptyState(boolean empty) {
        // The list and the empty-state layout are always shown opposite to each other.
        RecyclerView rvPayments = ((FragmentSelectPaymentOrderBinding) getBinding()).rvPayments;
        Intrinsics.checkNotNullExpressionValue(rvPayments, "rvPayments");
        ViewExtensions.setVisible(rvPayments, !empty);

        LinearLayout lnEmptyList = ((FragmentSelectPaymentOrderBinding) getBinding()).lnEmptyList;
        Intrinsics.checkNotNullExpressionValue(lnEmptyList, "lnEmptyList");
        ViewExtensions.setVisible(lnEmptyList, empty);
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        Button btnAdd = ((FragmentSelectPaymentOrderBinding) getBinding()).btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
        ViewExtensions.setVisible(btnAdd, visible);
    }

    @Override
    public void setSelectAllVisible(boolean visible) {
        ((FragmentSelectPaymentOrderBinding) getBinding()).toolbar.getMenu()
                .findItem(ResourceIds.selectAllItem)
                .setVisible(visible);
    }

    @Override
    public void submitItems(List<? extends ListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Throws UninitializedPropertyAccessException if initAdapter has not run yet.
        CardPagerAdapter cardPagerAdapter = this.adapter;
        if (cardPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            cardPagerAdapter = null;
        }
        cardPagerAdapter.setItems(items);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated.
        getPresenter().detachView();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Uses the same keys as the host activity's intent. A null creditLineId is stored as null
         * and read back by getLong as 0.
         */
        public final SelectPaymentOrderFragment newInstance(String accountNum, Long creditLineId, ArrayList<String> selectedPaymentIds, boolean isSelectableMode) {
            Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
            SelectPaymentOrderFragment selectPaymentOrderFragment = new SelectPaymentOrderFragment();
            // The flag is boxed because bundleOf takes key-value pairs of objects.
            selectPaymentOrderFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_ACCOUNT", accountNum), TuplesKt.to("EXTRA_KEY_CREDIT_LINE_ID", creditLineId), TuplesKt.to("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", selectedPaymentIds), TuplesKt.to("EXTRA_KEY_IS_SELECTABLE_MODE", Boolean.valueOf(isSelectableMode))));
            return selectPaymentOrderFragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
