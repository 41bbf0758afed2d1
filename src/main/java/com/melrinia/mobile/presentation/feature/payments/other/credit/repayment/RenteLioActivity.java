/*
 * Holds the screen for an early credit repayment. A start intent sets one of three modes: a credit
 * id for a new repayment, a document id for editing, or a document id plus the copy flag.
 * injectComponent turns those extras into the RenteLioFormPresenter's arguments. onCreate wires
 * the toolbar, switch and Save button to the presenter, and the presenter is attached in
 * onPostCreate and detached in onDestroy. The presenter then fills the fields through the
 * RenteLioFormView methods and finally calls closeSaved.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.ActivityCreditRepaymentBinding;
import app.di.AppComponent;
import app.payment2.ClientAccountDropdownPresenter;
import app.resource.ids.DrawableRes;
import input.widget.DropdownAction;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BindingActivity;

/**
 * The early credit repayment form (credit_advanced_repayment): a new repayment of a credit, an
 * existing repayment document edited, or a new one copied from an existing one. Saving closes the form with RESULT_OK and the document's id
 * (EXTRA_KEY_DOC_ID).
 */
public final class RenteLioActivity extends BindingActivity<ActivityCreditRepaymentBinding> implements RenteLioFormView {
    /**
     * Read back in injectComponent; EXTRA_KEY_DOC_ID also carries the saved document's id in the
     * result intent.
     */
    private static final String EXTRA_KEY_CREDIT_ID = "EXTRA_KEY_CREDIT_ID";
    private static final String EXTRA_KEY_DOC_ID = "EXTRA_KEY_DOC_ID";
    private static final String EXTRA_KEY_COPY = "EXTRA_KEY_COPY";

    public static final Companion Companion = new Companion();
    /** The same companion under the name other screens use. */
    public static final Companion companion = Companion;

    /**
     * Set by injection in injectComponent; go through getPresenter and getAccountViewProcessor,
     * which fail loudly when injection has not run yet.
     */
    public RenteLioFormPresenter presenter;
    public ClientAccountDropdownPresenter accountViewProcessor;

    /** The start intents of the form. */
    public static final class Companion {
        Companion() {
        }

        /** A new repayment of the credit with this id. */
        public final Intent createIntent(long creditId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, RenteLioActivity.class).putExtra(EXTRA_KEY_CREDIT_ID, creditId);
        }

        /** The repayment document with this id, opened for editing. */
        public final Intent createIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, RenteLioActivity.class).putExtra(EXTRA_KEY_DOC_ID, docId);
        }

        /** The same as createIntent(docId, ctx), for a caller that waits for the result. */
        public final Intent createIntentForResult(String docId, Context ctx) {
            return createIntent(docId, ctx);
        }

        public final Intent newEditIntent(String docId, Context ctx) {
            return createIntent(docId, ctx);
        }

        /** A new repayment document filled in from the one with this id. */
        public final Intent newCopyIntent(String docId, Context ctx) {
            return createIntent(docId, ctx).putExtra(EXTRA_KEY_COPY, true);
        }
    }

    public RenteLioActivity() {
        super(ActivityCreditRepaymentBinding::inflate);
    }

    public final RenteLioFormPresenter getPresenter() {
        RenteLioFormPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        // Throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final ClientAccountDropdownPresenter getAccountViewProcessor() {
        ClientAccountDropdownPresenter current = this.accountViewProcessor;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountViewProcessor");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // -1 marks a missing extra, and any negative id is read as "no credit" and passed on as
        // null. For example, an edit intent from createIntent(docId, ctx) carries no credit id, so
        // creditId is null and docId is set.
        long creditId = getIntent().getLongExtra(EXTRA_KEY_CREDIT_ID, -1L);
        // The copy flag is only true for intents built by newCopyIntent; every other intent falls
        // back to false.
        component.renteLioFormBuilder().creditId(creditId < 0L ? null : Long.valueOf(creditId)).docId(getIntent().getStringExtra(EXTRA_KEY_DOC_ID)).copy(getIntent().getBooleanExtra(EXTRA_KEY_COPY, false)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.toolbar.setNavigationIcon(DrawableRes.homeIndicator);
        // Going through the dispatcher lets any registered back callbacks run before the screen
        // closes.
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.efAccount.addAction(new DropdownAction(true));
        // setChecked in showForm also fires this listener, so a loaded full repayment reaches the
        // presenter the same way as a tap does.
        binding.swFullRepayment.setOnCheckedChangeListener((button, checked) -> getPresenter().onFullRepaymentChanged(checked));
        // All four values are read at click time. The account comes from the dropdown presenter,
        // not from the field's text.
        binding.btnSave.setOnClickListener(v -> getPresenter().onSaveClick(getAccountViewProcessor().getSelectedAccountNumber(),
                getBinding().efAmount.getText(), getBinding().swFullRepayment.isChecked(), getBinding().efAddedInfo.getText()));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the listeners are in place before the presenter starts
        // loading or re-shows data it already holds.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached after super.onDestroy, and nothing else is released here.
        getPresenter().detachView();
    }

    @Override
    public void showCredit(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvCredit.setText(title);
    }

    @Override
    public void showAccounts(String currency, String selectedAccount) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Mask 44 = 4 + 8 + 32: the default account types, every account group, any access.
        ClientAccountDropdownPresenter.showAccounts$default(getAccountViewProcessor(), getBinding().efAccount, currency, null, null, selectedAccount, null, true, false, 44, null);
    }

    @Override
    public void showForm(String amount, boolean fullRepayment, String addedInfo) {
        ActivityCreditRepaymentBinding binding = getBinding();
        // A missing loaded value shows as an empty field rather than the text "null".
        binding.efAmount.setText(amount == null ? "" : amount);
        binding.swFullRepayment.setChecked(fullRepayment);
        binding.efAddedInfo.setText(addedInfo == null ? "" : addedInfo);
    }

    @Override
    public void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        getBinding().efAmount.setText(amount);
    }

    @Override
    public void setAmountEnabled(boolean enabled) {
        getBinding().efAmount.setEnable(enabled);
    }

    @Override
    public void showAccountError(String error) {
        getBinding().efAccount.setError(error);
    }

    @Override
    public void showAmountError(String error) {
        getBinding().efAmount.setError(error);
    }

    @Override
    public void closeSaved(String docId) {
        // The caller gets the id returned by the save, which for a copy is a new document, not the
        // one it opened.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_DOC_ID, docId));
        finish();
    }
}
