/*
 * Shows one corporate card's transactions in a RecyclerView. injectComponent builds the
 * card-transactions subcomponent from the card id and open date arguments, and that subcomponent
 * supplies the presenter. onViewCreated wires the list, the adapter and an end-of-list scroll
 * listener, then attaches the view. The presenter calls back through setProgressVisible,
 * showTransactions and showEmpty. onDestroyView detaches it. Tapping a row opens
 * CardTransactionInfoActivity with the card id, card number, transaction id and currency.
 * Companion.newInstance writes the arguments under the same keys these methods read.
 */
package filters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.response.ObdeDexTransaction;

import app.binding.FragmentCardTransactionsBinding;
import app.binding2.FragmentArgumentsKt;
import app.di.AppComponent;
import app.ui.base.BindingFragment;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CardTransactionInfo;
import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CardTransactionInfoActivity;

import format.DateFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The transactions list of one corporate card, shown under the card pager: each transaction's
 * title (or merchant, or description), date and place, and its amount in its currency; further
 * pages load as the list is scrolled to its end.
 */
public final class FilterResult extends BindingFragment<FragmentCardTransactionsBinding> implements CardTransactionsView {
    public static final Companion Companion = new Companion();

    /**
     * Filled by inject in injectComponent; getPresenter throws if it is read before that.
     */
    @Inject
    public CardTransactionsPresenter presenter;
    /**
     * The adapter belongs to the fragment, not the view, so it keeps its rows across view
     * re-creation.
     */
    private final TransactionsAdapter adapter = new TransactionsAdapter();

    public FilterResult() {
        super(inflater -> FragmentCardTransactionsBinding.inflate(inflater));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The card id is stored as a long and passed on as a string. The open date is a required
        // string argument.
        component.cardTransactionsComponent()
            .cardId(String.valueOf(FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_CARD_ID")))
            .openDate(FragmentArgumentsKt.getRequiredStringArgument(this, "EXTRA_KEY_OPEN_DATE"))
            .build()
            .inject(this);
    }

    public final CardTransactionsPresenter getPresenter() {
        CardTransactionsPresenter cardTransactionsPresenter = this.presenter;
        if (cardTransactionsPresenter != null) {
            return cardTransactionsPresenter;
        }
        // This always throws, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = getBinding().rvTransactions;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(this.adapter);
        // Rows call onClick only at tap time, so a tap with no handler set does nothing.
        this.adapter.onClick = this::openTransaction;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This fires only on downward scrolls while the last item is visible. For example,
                // with 30 items a last visible position of 29 triggers it. It can fire on many
                // scroll events in a row; the presenter ignores calls while a page is loading or
                // after a short page.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    getPresenter().onListEndReached();
                }
            }
        });
        // Attach comes last because the presenter may call showTransactions or setProgressVisible
        // right away, which needs the list and adapter in place.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops later callbacks from reaching a binding that is going away.
        // Clearing the adapter unhooks the fragment-owned adapter from the old list.
        getPresenter().detachView();
        getBinding().rvTransactions.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void setProgressVisible(boolean show) {
        // GONE rather than INVISIBLE, so a hidden progress indicator takes no space.
        getBinding().progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransactions(List<ObdeDexTransaction> transactions) {
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        this.adapter.setItems(transactions);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // Exactly one of the empty text and the list is visible.
        getBinding().tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        getBinding().rvTransactions.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /** Opens the details of the transaction (a transaction without an id cannot be loaded, so it opens nothing). */
    private void openTransaction(ObdeDexTransaction transaction) {
        // Without an id the details screen has nothing to load.
        if (transaction.getId() == null) {
            return;
        }
        String cardId = String.valueOf(FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_CARD_ID"));
        String cardNumber = firstNotBlank(requireArguments().getString("EXTRA_KEY_CARD_NUMBER"));
        // The card's currency argument wins, then the transaction's own currency; if both are
        // blank the result is "".
        String currency = firstNotBlank(requireArguments().getString("EXTRA_KEY_CURRENCY"), transaction.getCurrency());
        startActivity(CardTransactionInfoActivity.Companion.createIntent(requireContext(),
            new CardTransactionInfo(cardId, cardNumber, transaction.getId(), currency)));
    }

    private static String firstNotBlank(String... values) {
        for (String value : values) {
            // The check trims first, so a value of only spaces counts as blank. For example,
            // (null, " ", "USD") gives "USD", and all-blank input gives "".
            if (value != null && value.trim().length() != 0) {
                return value;
            }
        }
        return "";
    }

    /** Rows made in code: the title and amount on top, the date and place under them. */
    private static final class TransactionsAdapter extends RecyclerView.Adapter<RowHolder> {
        private List<ObdeDexTransaction> items = new ArrayList<>();
        java.util.function.Consumer<ObdeDexTransaction> onClick;

        void setItems(List<ObdeDexTransaction> items) {
            // Copies the list so later changes to the caller's list leave the rows alone;
            // notifyDataSetChanged then rebinds every row.
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            ObdeDexTransaction transaction = this.items.get(position);
            // Falls back from title to merchant to description, and to "" when all are blank.
            holder.title.setText(firstNotBlank(transaction.getTitle(), transaction.getMerchant(), transaction.getDescription()));
            BigDecimal amount = transaction.getAmount();
            // For example, amount 1250.50 with currency EUR shows "1250.50 EUR". toPlainString
            // avoids exponent notation, and a null amount shows nothing.
            holder.amount.setText(amount == null ? "" : amount.toPlainString() + " " + firstNotBlank(transaction.getCurrency()));
            // Mask 1 makes format use its default for the second argument.
            String date = DateFormatter.format$default(transaction.getDate(), null, 1, null);
            String place = firstNotBlank(transaction.getCity(), transaction.getCountry());
            // Shows "date, place" with the place taken from city, else country, or the date alone
            // when both are blank.
            holder.subtitle.setText(place.length() == 0 ? date : date + ", " + place);
            // The listener is reset on each bind and captures this position's transaction, so a
            // recycled holder never opens the previous row.
            holder.itemView.setOnClickListener(v -> {
                if (this.onClick != null) {
                    this.onClick.accept(transaction);
                }
            });
        }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView amount;
        final TextView subtitle;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            // Converts 12 dp to pixels; for example, density 2.0 gives 24 px.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = (LinearLayout) this.itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            // RecyclerView.LayoutParams makes each row fill the list's width and wrap its height.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout top = new LinearLayout(context);
            top.setOrientation(LinearLayout.HORIZONTAL);
            this.title = new TextView(context);
            TextViewCompat.setTextAppearance(this.title, android.R.style.TextAppearance_Medium);
            // Zero width with weight 1 lets the title take the leftover width, which pushes the
            // amount to the right edge.
            top.addView(this.title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            this.amount = new TextView(context);
            TextViewCompat.setTextAppearance(this.amount, android.R.style.TextAppearance_Medium);
            top.addView(this.amount);
            root.addView(top);
            this.subtitle = new TextView(context);
            TextViewCompat.setTextAppearance(this.subtitle, android.R.style.TextAppearance_Small);
            root.addView(this.subtitle);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The list of the card cardId (opened on openDate); number, currency and expiry go along. */
        public final FilterResult newInstance(long cardId, String cardNumber, String openDate, String currency, String expiryDate) {
            FilterResult fragment = new FilterResult();
            // These keys must match the ones read in injectComponent and openTransaction. The
            // expiry date is stored but not read in this class.
            fragment.setArguments(BundleKt.bundleOf(new Pair[] {
                TuplesKt.to("EXTRA_KEY_CARD_ID", cardId),
                TuplesKt.to("EXTRA_KEY_CARD_NUMBER", cardNumber),
                TuplesKt.to("EXTRA_KEY_OPEN_DATE", openDate),
                TuplesKt.to("EXTRA_KEY_CURRENCY", currency),
                TuplesKt.to("EXTRA_KEY_EXPIRY_DATE", expiryDate)
            }));
            return fragment;
        }
    }
}
