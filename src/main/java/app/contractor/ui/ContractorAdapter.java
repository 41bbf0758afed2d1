/*
 * Binds contractor items into swipeable rows. The front face of a row handles taps and favorites,
 * and the back face holds payment, bill and delete buttons. Two constructor flags decide whether
 * payment and the favorite and delete actions are offered. Each action goes through a replaceable
 * callback field that starts as a no-op. Click lambdas read the field when they fire, so a handler
 * set after binding still takes effect. The nested inflater supplies the row binding to the base
 * adapter.
 */
package app.contractor.ui;

import app.base.adapter.BaseBindingAdapter;

import items.ListItem;
import app.binding2.ViewExtensions;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import app.contractor.model.ContractorItem;

import app.util.ConstantsLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrinia.mobile.databinding.ItemContractorBinding;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.StringCompanionObject;

public final class ContractorAdapter extends BaseBindingAdapter<ContractorItem, ItemContractorBinding> {
    /**
     * The payment button shows only when this flag is true and the contractor has at least one
     * account.
     */
    private final boolean paymentEnabled;
    /**
     * Controls both whether the delete button is visible and whether the favorite icon gets a
     * click listener.
     */
    private final boolean favoriteEnabled;
    private Function1<? super ContractorItem, Unit> onTapCallback;
    private Function1<? super ContractorItem, Unit> onDeleteCallback;
    private Function1<? super ContractorItem, Unit> onFavoriteCallback;
    private Function1<? super ContractorItem, Unit> onPaymentCallback;
    private Function1<? super ContractorItem, Unit> onBillCallback;

    /**
     * The first flag enables payment, and the second enables favorites and delete. Every callback
     * starts as a no-op, so a click before its setter is called does nothing.
     */
    public ContractorAdapter(final boolean b, final boolean b2) {
        super(ContractorInflater.INSTANCE);
        this.onTapCallback = ContractorAdapter::defaultTapHandler;
        this.onDeleteCallback = ContractorAdapter::defaultDeleteHandler;
        this.onFavoriteCallback = ContractorAdapter::defaultFavoriteHandler;
        this.onPaymentCallback = ContractorAdapter::defaultPaymentHandler;
        this.onBillCallback = ContractorAdapter::defaultBillHandler;
        paymentEnabled = b;
        favoriteEnabled = b2;
    }

    // No-op handlers used until a callback is set.
    private static Unit defaultBillHandler(final ContractorItem item) {
        return Unit.INSTANCE;
    }

    private static Unit defaultTapHandler(final ContractorItem item) {
        return Unit.INSTANCE;
    }

    private static Unit defaultDeleteHandler(final ContractorItem item) {
        return Unit.INSTANCE;
    }

    private static Unit defaultFavoriteHandler(final ContractorItem item) {
        return Unit.INSTANCE;
    }

    private static Unit defaultPaymentHandler(final ContractorItem item) {
        return Unit.INSTANCE;
    }

    @Override
    protected boolean isForViewType(final ListItem o, final List<ListItem> list, final int n) {
        // Decides by the entry at position n in the list, not by the passed item o.
        return list.get(n) instanceof ContractorItem;
    }

    @Override
    protected void bind(final View view, final ContractorItem contractorItem, final ItemContractorBinding contractorItemBinding) {
        contractorItemBinding.tvName.setText(contractorItem.getName());
        // Non-empty details get a localized label prefix, so details "ABC" become the label, a
        // space, then "ABC". Empty details give the value of ConstantsLookup.empty instead, so no
        // bare label is shown.
        final String string = contractorItem.getDetails().length() > 0 ? (view.getContext().getString(ResourceIds2.contractor_details_label) + " " + contractorItem.getDetails()) : ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        contractorItemBinding.tvDetails.setText(string);
        contractorItemBinding.ivFavorite.setImageResource(contractorItem.isFavorite() ? DrawableRes.ic_favorite_on : DrawableRes.ic_favorite_off);
        // Swipe setup runs on every bind: dragging from the right edge reveals the back layout,
        // and a click on the open row closes it.
        contractorItemBinding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        contractorItemBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, contractorItemBinding.layoutBack);
        contractorItemBinding.swipeLayout.setClickToClose(true);
        // The first indicator takes priority. Counts of 2 and 5 show the first icon, 0 and 5 show
        // the second icon, and 0 and 0 clear the image so that no earlier icon stays on the row.
        if (contractorItem.getIndicators().getFirstCount() > 0) {
            contractorItemBinding.ivStatus.setImageResource(DrawableRes.ic_indicator_first);
        }
        else if (contractorItem.getIndicators().getSecondCount() > 0) {
            contractorItemBinding.ivStatus.setImageResource(DrawableRes.ic_indicator_second);
        }
        else {
            contractorItemBinding.ivStatus.setImageDrawable(null);
        }
        final ImageButton buttonMenuPayment = contractorItemBinding.buttonMenuPayment;
        ViewExtensions.setVisible(buttonMenuPayment, this.paymentEnabled && !contractorItem.getAccounts().isEmpty());
        final ImageButton buttonMenuBill = contractorItemBinding.buttonMenuBill;
        // The bill button is hidden for every row, whatever the flags or the item.
        ViewExtensions.setGone(buttonMenuBill, true);
        final ImageButton buttonMenuDelete = contractorItemBinding.buttonMenuDelete;
        ViewExtensions.setVisible(buttonMenuDelete, this.favoriteEnabled);
        final LinearLayout layoutFront = contractorItemBinding.layoutFront;
        // The whole front layout is the tap target for the row.
        ViewExtensions.setOnClick(layoutFront, () -> {
            onTapCallback.invoke(contractorItem);
            return Unit.INSTANCE;
        });
        // Without the favorite flag the icon gets no listener, but it still shows the on or off
        // image.
        if (this.favoriteEnabled) {
            final ImageView ivFavorite = contractorItemBinding.ivFavorite;
            ViewExtensions.setOnClick(ivFavorite, () -> {
                onFavoriteCallback.invoke(contractorItem);
                return Unit.INSTANCE;
            });
        }
        // The menu buttons pass the item to their callback first, then call close() on the swipe
        // layout.
        final ImageButton buttonMenuPayment2 = contractorItemBinding.buttonMenuPayment;
        ViewExtensions.setOnClick(buttonMenuPayment2, () -> {
            onPaymentCallback.invoke(contractorItem);
            contractorItemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        });
        final ImageButton buttonMenuBill2 = contractorItemBinding.buttonMenuBill;
        ViewExtensions.setOnClick(buttonMenuBill2, () -> {
            onBillCallback.invoke(contractorItem);
            contractorItemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        });
        final ImageButton buttonMenuDelete2 = contractorItemBinding.buttonMenuDelete;
        ViewExtensions.setOnClick(buttonMenuDelete2, () -> {
            onDeleteCallback.invoke(contractorItem);
            contractorItemBinding.swipeLayout.close();
            return Unit.INSTANCE;
        });
    }

    /**
     * Setters can be called before or after rows are bound.
     */
    public final void setOnBillClick(final Function1<? super ContractorItem, Unit> onBillCallback) {
        this.onBillCallback = onBillCallback;
    }

    public final void setOnTap(final Function1<? super ContractorItem, Unit> onTapCallback) {
        this.onTapCallback = onTapCallback;
    }

    public final void setOnDelete(final Function1<? super ContractorItem, Unit> onDeleteCallback) {
        this.onDeleteCallback = onDeleteCallback;
    }

    public final void setOnFavorite(final Function1<? super ContractorItem, Unit> onFavoriteCallback) {
        this.onFavoriteCallback = onFavoriteCallback;
    }

    public final void setOnPayment(final Function1<? super ContractorItem, Unit> onPaymentCallback) {
        this.onPaymentCallback = onPaymentCallback;
    }

    // Inflates the item binding for the base adapter.
    static final class ContractorInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ItemContractorBinding> {
        public static final ContractorInflater INSTANCE;

        static {
            INSTANCE = new ContractorInflater();
        }

        ContractorInflater() {
        }

        /**
         * Forwards to the generated binding's inflate; the boolean says whether to attach the row
         * to the parent.
         */
        public final ItemContractorBinding inflate12(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
            return ItemContractorBinding.inflate(layoutInflater, viewGroup, b);
        }

        @Override
        public ItemContractorBinding invoke(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Boolean b) {
            // Unboxes the Boolean when forwarding, so a null value throws NullPointerException.
            return inflate12(layoutInflater, viewGroup, b);
        }
    }
}
