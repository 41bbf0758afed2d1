/*
 * Hosts the mailbox list the presenter fills and returns the tapped row to the caller. The
 * intent's two extras reach the presenter through the subcomponent built in injectComponent.
 * onCreate wires the toolbar and the list, and onPostCreate then attaches the presenter, which
 * starts loading, so the binding is ready before any view call. A tap goes from the delegate made
 * in the constructor to finishWithModel, which sets the result and closes the screen. onDestroy
 * detaches the presenter.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import adapters.CardPagerAdapter;

import app.di.AppComponent;
import app.ui.base.BindingActivity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityFullScreenThesaurusBinding;

import delegates.ThesaurusItemDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import models.ThesaurusModel;

/**
 * Picks the mailbox of one of the client's banks a letter goes to. Each row is a mailbox with its
 * bank's title under it; the list opens at the current pick (bank id and mailbox id). The pick comes
 * back as EXTRA_KEY_THESAURUS_MODEL (the mailbox's id and name, its bank's title and, as the code,
 * the bank's id).
 */
public final class BankWithMailboxesThesaurusActivity extends BindingActivity<ActivityFullScreenThesaurusBinding> implements BankWithMailboxesView {
    /**
     * Extra keys for the current pick, written by createIntent and read back in injectComponent.
     */
    private static final String EXTRA_KEY_BANK_ID = "EXTRA_KEY_BANK_ID";
    private static final String EXTRA_KEY_MAILBOX_ID = "EXTRA_KEY_MAILBOX_ID";

    /**
     * Set by inject in injectComponent, and needed by onPostCreate.
     */
    public BankWithMailboxesPresenter presenter;

    private final CardPagerAdapter adapter;

    public BankWithMailboxesThesaurusActivity() {
        super(inflater -> ActivityFullScreenThesaurusBinding.inflate(inflater));
        ThesaurusItemDelegate rows = new ThesaurusItemDelegate();
        // A tap on any row ends the screen with that row as its result. The callback returns Unit
        // because it is a Kotlin function type.
        rows.setOnItemClick(model -> {
            finishWithModel(model);
            return Unit.INSTANCE;
        });
        // One adapter serves the activity for its whole life, and showMailboxes swaps its items.
        this.adapter = new CardPagerAdapter.ThesaurusAdapterBuilder().addDelegate(rows).build();
    }

    /** The screen opened at the current pick: bankId and mailboxId may be empty. */
    public static Intent createIntent(Context context, String bankId, String mailboxId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, BankWithMailboxesThesaurusActivity.class)
                .putExtra(EXTRA_KEY_BANK_ID, bankId)
                .putExtra(EXTRA_KEY_MAILBOX_ID, mailboxId);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // A missing extra arrives here as null. A null bankId makes indexOfCurrent match by
        // mailbox id alone.
        component.bankWithMailboxesComponentBuilder()
                .bankId(getIntent().getStringExtra(EXTRA_KEY_BANK_ID))
                .mailboxId(getIntent().getStringExtra(EXTRA_KEY_MAILBOX_ID))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFullScreenThesaurusBinding binding = getBinding();
        binding.toolbar.setTitle(getString(R.string.bank_with_mailboxes_title));
        binding.toolbar.setNavigationIcon(app.resource.ids.DrawableRes.ic_navigation);
        // The back arrow goes through the back dispatcher, so it acts like system back and the
        // screen ends without setting a result.
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.tvEmptyText.setText(getString(R.string.thesaurus_nothing_found));
        binding.rvReferenceList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.rvReferenceList.setAdapter(this.adapter);
        // The list starts visible with the empty text hidden until the presenter reports.
        setEmptyVisible(false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means load() calls into a binding that is already set up.
        this.presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing when the presenter was never injected.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }

    @Override
    public void showMailboxes(List<ThesaurusModel> mailboxes, int selected) {
        Intrinsics.checkNotNullParameter(mailboxes, "mailboxes");
        this.adapter.setItems(mailboxes);
        // After the items are replaced, the whole list is redrawn.
        this.adapter.notifyDataSetChanged();
        // A selected value of -1 means the current pick is not listed, so the scroll position is
        // left as it is.
        if (selected >= 0) {
            getBinding().rvReferenceList.scrollToPosition(selected);
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Exactly one of the list and the empty text is visible at a time.
        getBinding().rvReferenceList.setVisibility(visible ? android.view.View.GONE : android.view.View.VISIBLE);
        getBinding().tvEmptyText.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    private void finishWithModel(app.thesaurus.ThesaurusModel model) {
        // The caller reads the pick under this key, and finish right after delivers the result.
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_THESAURUS_MODEL", model));
        finish();
    }
}
