/*
 * Shows the details of one corporate card transaction through data binding. newInstance stores the
 * four fields of a CardTransactionInfo as arguments. injectComponent reads them back and feeds
 * them to the component builder before injecting, so the presenter is built for that transaction.
 * onViewCreated sets up the back arrow and attaches this view, after which the presenter calls
 * setProgressVisible and showTransactionInfo. onDestroyView detaches it.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.binding.FragmentObdeDexTransactionInfoBinding;
import app.binding2.FragmentArgumentsKt;
import app.di.AppComponent;
import app.melsatra.transactioninfo.TransactionInfoPresenter;
import app.melsatra.transactioninfo.TransactionInfoView;
import app.ui.base.BindingFragment;

import com.melrinia.mobile.R;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import obdedex.ObdeDexTransactionInfo;

/**
 * The details of one corporate card transaction: its amounts, dates, card, place, MCC and codes.
 * The presenter (app.transactioninfo.TransactionInfoBinder sets it) loads the transaction when the
 * view attaches.
 */
public final class TransactionInfoFragment extends BindingFragment<FragmentObdeDexTransactionInfoBinding> implements TransactionInfoView {
    public static final Companion Companion = new Companion();
    /**
     * These are the same strings as CardTransactionInfoActivity's extra keys, so each value
     * travels under one name from intent to arguments.
     */
    private static final String ARG_CARD_ID = "EXTRA_KEY_CARD_ID";
    private static final String ARG_CARD_NUMBER = "EXTRA_KEY_CARD_NUMBER";
    private static final String ARG_TRANSACTION_ID = "EXTRA_KEY_TRANSACTION_ID";
    private static final String ARG_ACCOUNT_CURRENCY = "EXTRA_KEY_ACCOUNT_CURRENCY";

    @Inject
    public TransactionInfoPresenter presenter;

    public TransactionInfoFragment() {
        super(inflater -> FragmentObdeDexTransactionInfoBinding.inflate(inflater));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The arguments are read here because the builder needs them to build the component that
        // supplies presenter. Each read is required, so the arguments newInstance sets must be
        // present before injection.
        component.getCardTransactionInfoBuilder()
            .cardId(FragmentArgumentsKt.getRequiredStringArgument(this, ARG_CARD_ID))
            .cardNumber(FragmentArgumentsKt.getRequiredStringArgument(this, ARG_CARD_NUMBER))
            .transactionId(FragmentArgumentsKt.getRequiredStringArgument(this, ARG_TRANSACTION_ID))
            .accountCurrency(FragmentArgumentsKt.getRequiredStringArgument(this, ARG_ACCOUNT_CURRENCY))
            .build()
            .inject(this);
    }

    /**
     * Throws the uninitialized-property exception if called before injection has set presenter.
     * The return after it is never reached.
     */
    public final TransactionInfoPresenter getPresenter() {
        TransactionInfoPresenter transactionInfoPresenter = this.presenter;
        if (transactionInfoPresenter != null) {
            return transactionInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The toolbar arrow goes through the back dispatcher, so registered back callbacks run
        // just as they do for the system back button.
        getBinding().toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // The presenter is attached only after the toolbar is set up, so its first calls find a
        // complete view.
        getPresenter().attach(this);
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void setProgressVisible(boolean show) {
        getBinding().progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransactionInfo(ObdeDexTransactionInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // executePendingBindings applies the new info at once instead of on the next frame.
        getBinding().setInfo(info);
        getBinding().executePendingBindings();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The details of the transaction info (its card, the transaction and the account's currency). */
        public final TransactionInfoFragment newInstance(CardTransactionInfo info) {
            Intrinsics.checkNotNullParameter(info, "info");
            TransactionInfoFragment fragment = new TransactionInfoFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair[] {
                TuplesKt.to(ARG_CARD_ID, info.getCardId()),
                TuplesKt.to(ARG_CARD_NUMBER, info.getCardNumber()),
                TuplesKt.to(ARG_TRANSACTION_ID, info.getTransactionId()),
                TuplesKt.to(ARG_ACCOUNT_CURRENCY, info.getAccountCurrency())
            }));
            return fragment;
        }
    }
}
