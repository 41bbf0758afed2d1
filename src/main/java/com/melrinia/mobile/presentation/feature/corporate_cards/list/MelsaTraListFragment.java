/*
 * Shows the corporate cards of one account in a RecyclerView and opens a card's transactions
 * screen when its info button is tapped. newInstance stores the account id as an argument.
 * onViewCreated builds the adapter around the card delegate, passes the id to the injected
 * CorpCardsListPresenter and attaches this view, which starts the load. The presenter then calls
 * setProgressVisible, showCards, showEmpty and openCard, and onDestroyView detaches it. presenter
 * must be injected before onViewCreated, because getPresenter throws while the field is null.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.CardPagerAdapter;

import app.binding.FragmentCardTransactionsBinding;
import app.binding2.FragmentArgumentsKt;
import app.corp.card.ObdeDexItemModel;
import app.di.AppComponent;
import app.ui.base.BindingFragment;

import cardstatus.CardStatus;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;

import delegates.CorpCardDelegate;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The corporate cards of one account as a list of cards (the pager's card rows); a card's info
 * button opens the card's screen.
 */
public final class MelsaTraListFragment extends BindingFragment<FragmentCardTransactionsBinding> implements CorpCardsListView {
    public static final Companion Companion = new Companion();

    @Inject
    public CorpCardsListPresenter presenter;
    /** The card row delegate (app.melsatra.MelsaTraBinder injects it). */
    @Inject
    public CorpCardDelegate delegate;
    /**
     * Created in onViewCreated before the presenter attaches, so showCards always finds it set.
     */
    private CardPagerAdapter adapter;

    public MelsaTraListFragment() {
        super(inflater -> FragmentCardTransactionsBinding.inflate(inflater));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getMelsaTraListInjector().inject(this);
    }

    public final CorpCardsListPresenter getPresenter() {
        CorpCardsListPresenter corpCardsListPresenter = this.presenter;
        if (corpCardsListPresenter != null) {
            return corpCardsListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to a new CorpCardDelegate when none was injected, so the info listener always
        // has a delegate to attach to.
        CorpCardDelegate delegate = this.delegate != null ? this.delegate : new CorpCardDelegate();
        delegate.setOnInfoClickListener(card -> {
            getPresenter().onCardClicked(card);
            return Unit.INSTANCE;
        });
        this.adapter = new CardPagerAdapter.ThesaurusAdapterBuilder().addDelegate(delegate).build();
        getBinding().rvTransactions.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvTransactions.setAdapter(this.adapter);
        getBinding().tvEmpty.setText(R.string.card_list_empty);
        // The account id is set before attachView because attaching triggers loadCards, which
        // reads it.
        getPresenter().setAccountId(FragmentArgumentsKt.getRequiredStringArgument(this, "EXTRA_KEY_ACCOUNT_ID"));
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        // This pairs with attachView in onViewCreated, so each recreated view attaches again and
        // detaches when it is destroyed.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void setProgressVisible(boolean show) {
        getBinding().progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCards(List<ObdeDexItemModel> cards) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.adapter.setItems(cards);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        getBinding().tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openCard(ObdeDexItemModel card) {
        // The last argument is true only when the card's status is CLOSED and false for every
        // other status. The card id and account id come straight from the item model.
        startActivity(ObdeDexTransactionsActivity.Companion.createIntent(requireContext(), card.getCardId(), card.getAccountId(),
            card.getStatus() == CardStatus.CLOSED));
    }

    public static final class Companion {
        private Companion() {
        }

        public final MelsaTraListFragment newInstance(String accountId) {
            MelsaTraListFragment fragment = new MelsaTraListFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair[] {TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId)}));
            return fragment;
        }
    }
}
