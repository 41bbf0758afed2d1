/*
 * Shows ObdeDexItemModel cards as views built entirely in code, either as full-size pages of a
 * ViewPager2 or as rows sized to their text. onCreateViewHolder picks the sizing from the parent's
 * parent. CardHolder lays out a rounded box with a header of title and info icon over the number,
 * expiry, status and balance, and onBindViewHolder fills those texts on every bind. The info icon
 * calls whichever listener setOnInfoClickListener set last and passes it the bound card.
 */
package delegates;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.corp.card.ObdeDexItemModel;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import items.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A corporate card as a page of the card pager, or a row of the cards list (as high as its texts):
 * its title (alias or masked number), masked number, expiry date, status and available balance,
 * with an info button that reports the card to the listener set by setOnInfoClickListener.
 */
public final class CorpCardDelegate extends AdapterDelegate<List<ListItem>> {
    /**
     * Inner padding in dp, truncated to whole pixels: 55 px on every side at density 2.75.
     */
    private static final int PADDING_DP = 20;
    /**
     * Corner radius in dp, scaled by density as a float: 24 px at density 2.
     */
    private static final int CORNER_DP = 12;
    /**
     * The default listener does nothing, so the info icon has no effect until a listener is set.
     */
    private Function1<? super ObdeDexItemModel, Unit> onInfoClickListener = card -> Unit.INSTANCE;

    public final void setOnInfoClickListener(Function1<? super ObdeDexItemModel, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onInfoClickListener = listener;
    }

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        return items.get(position) instanceof ObdeDexItemModel;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A pager's pages fill it; a list's rows take their own height.
        return new CardHolder(parent.getContext(), parent.getParent() instanceof androidx.viewpager2.widget.ViewPager2);
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast holds because isForViewType matched ObdeDexItemModel at this position.
        ObdeDexItemModel card = (ObdeDexItemModel) items.get(position);
        CardHolder cardHolder = (CardHolder) holder;
        Context context = holder.itemView.getContext();
        cardHolder.title.setText(card.getCardTitle());
        cardHolder.number.setText(card.getMaskCardNumber());
        cardHolder.expiry.setText(card.getExpireDate());
        // getStatus() must not be null here; its resource id is set as the text.
        cardHolder.status.setText(card.getStatus().getResId());
        // A card with no available balance gets empty text, which also clears the balance a
        // recycled holder showed for an earlier card.
        cardHolder.balance.setText(card.getAvailableBalance() != null ? card.formatBalance(context, card.getAvailableBalance()) : "");
        // Each bind sets a new listener that captures this card, so a recycled holder reports the
        // card it now shows.
        cardHolder.info.setOnClickListener(v -> this.onInfoClickListener.invoke(card));
    }

    /** The page's views, made in code: a rounded card with the text rows and the info button. */
    private static final class CardHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView number;
        final TextView expiry;
        final TextView status;
        final TextView balance;
        final ImageView info;

        /**
         * With page true the card fills the parent's height; with page false it wraps to its
         * content.
         */
        CardHolder(Context context, boolean page) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (PADDING_DP * density);
            LinearLayout root = (LinearLayout) this.itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, page ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(CORNER_DP * density);
            // A fixed fill color behind the rounded corners.
            background.setColor(0xFFECEFF1);
            root.setBackground(background);
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            this.title = text(context, android.R.style.TextAppearance_Medium);
            // Width 0 with weight 1 gives the title all the header width the info icon leaves,
            // which keeps the icon at the end.
            header.addView(this.title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            this.info = new ImageView(context);
            this.info.setImageResource(android.R.drawable.ic_dialog_info);
            // Gives the icon a spoken label for accessibility services.
            this.info.setContentDescription("info");
            header.addView(this.info, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(header);
            this.number = text(context, android.R.style.TextAppearance_Large);
            root.addView(this.number);
            this.expiry = text(context, android.R.style.TextAppearance_Small);
            root.addView(this.expiry);
            this.status = text(context, android.R.style.TextAppearance_Small);
            root.addView(this.status);
            this.balance = text(context, android.R.style.TextAppearance_Medium);
            root.addView(this.balance);
        }

        /**
         * Makes a TextView with the given style resource applied through TextViewCompat.
         */
        private static TextView text(Context context, int appearance) {
            TextView view = new TextView(context);
            TextViewCompat.setTextAppearance(view, appearance);
            return view;
        }
    }
}
