/*
 * Binds SelectAccountItem rows into the product-choice layout for a list adapter, and reports taps
 * on a row or on its favourite star to callbacks that the owner installs. The base adapter gets
 * BindingInflater.INSTANCE to create each binding, asks isForViewType which list items this
 * delegate handles, then calls bind for each row. bind sets the currency badge, title, balance and
 * star, and wires click handlers that read the callback fields at tap time, so the setters may be
 * called before or after rows are bound.
 */
package ui.selectaccount;

import databinding.ItemProductChooseBinding;
import app.binding2.ViewExtensions;
import com.melrinia.mobile.R;
import app.ui.util.AllowedAccounts;
import app.ui.util.AmountFormatter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import items.ListItem;
import app.model4.DefaultAccountId;

import adapter.BaseBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountDelegate extends BaseBindingAdapter<SelectAccountItem, ItemProductChooseBinding> {

	/**
	 * Both callbacks start as no-ops, so a tap before any setter is called is dropped rather than
	 * failing.
	 */
	private Function1<? super SelectAccountItem, Unit> onItemClick = item -> onItemClickDefault(item);
	private Function2<? super Boolean, ? super DefaultAccountId.WithId, Unit> onFavoriteClick = (selected, account) -> ignoreFavoriteClick((boolean) selected, account);

	public SelectAccountDelegate() {
		super(BindingInflater.INSTANCE);
	}

	public final void setOnItemClick(Function1<? super SelectAccountItem, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "<set-?>");
		this.onItemClick = function1;
	}

	/** Same as setOnItemClick: the account the user chose. */
	public final void setOnChooseAccount(Function1<? super SelectAccountItem, Unit> function1) {
		setOnItemClick(function1);
	}

	public final void setOnFavoriteClick(Function2<? super Boolean, ? super DefaultAccountId.WithId, Unit> function2) {
		Intrinsics.checkNotNullParameter(function2, "<set-?>");
		this.onFavoriteClick = function2;
	}

	@Override
	protected boolean isForViewType(ListItem listItem, List<ListItem> list, int i) {
		Intrinsics.checkNotNullParameter(listItem, "item");
		Intrinsics.checkNotNullParameter(list, "items");
		// Any SelectAccountItem is claimed, whatever its position or neighbours in the list.
		return listItem instanceof SelectAccountItem;
	}

	@Override
	protected void bind(View view, SelectAccountItem selectAccountItem, ItemProductChooseBinding itemProductChooseBinding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(selectAccountItem, "item");
		Intrinsics.checkNotNullParameter(itemProductChooseBinding, "binding");

		Context context = itemProductChooseBinding.getRoot().getContext();

		// Set up currency icon.
		String currencyIconTitle = AllowedAccounts.INSTANCE.getCurrencySymbol(selectAccountItem.getCurrency());
		// When there is no symbol for the currency, the badge text is hidden and the generic
		// unknown-product icon is shown instead.
		if (currencyIconTitle == null) {
			TextView textView = itemProductChooseBinding.tvProductIcTitle;
			Intrinsics.checkNotNullExpressionValue(textView, "tvProductIcTitle");
			ViewExtensions.setVisible(textView, false);
			itemProductChooseBinding.ivProductIc.setImageResource(R.drawable.ic_product_unknown);
		} else {
			itemProductChooseBinding.ivProductIc.setImageResource(R.drawable.bp_bg_product_ic);
			TextView textView2 = itemProductChooseBinding.tvProductIcTitle;
			ViewExtensions.setVisible(textView2, true);
			// A one-character symbol gets the Text_Compact10 style; any longer symbol gets
			// Text_Compact12.
			int textStyle = currencyIconTitle.length() == 1 ? R.style.Text_Compact10_Start_Balance : R.style.Text_Compact12_Start_Balance;
			textView2.setTextAppearance(textStyle);
			textView2.setTextColor(context.getColor(R.color.bp_TextPrimary));
			textView2.setText(currencyIconTitle);
		}

		// Set up account title and balance.
		itemProductChooseBinding.tvProductTitle.setText(selectAccountItem.buildDisplayText(context));
		itemProductChooseBinding.tvProductBalance.setText(
		AmountFormatter.format$default(AmountFormatter.INSTANCE, context, selectAccountItem.getFreeBalance(), selectAccountItem.getCurrency(), 0, 0, null, 56, null));

		// Set up click listeners.
		ConstraintLayout constraintLayout = itemProductChooseBinding.itemProduct;
		Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemProduct");
		// The handler captures this row's item, but onItemClick is read only when the row is
		// tapped, so the latest listener receives it.
		ViewExtensions.setOnClick(constraintLayout, () -> (Unit)notifyItemClick(this, selectAccountItem));

		ImageView imageView = itemProductChooseBinding.ivFavorite;
		Intrinsics.checkNotNullExpressionValue(imageView, "ivFavorite");
		// The star is shown only for items with selectEnabled, which the mapper turns off for
		// investment accounts; its icon reflects the item's selected flag.
		ViewExtensions.setVisible(imageView, selectAccountItem.isSelectEnabled());

		itemProductChooseBinding.ivFavorite.setImageResource(selectAccountItem.isSelected() ? R.drawable.ic_favorites : R.drawable.ic_favorites_not);

		ImageView imageView2 = itemProductChooseBinding.ivFavorite;
		Intrinsics.checkNotNullExpressionValue(imageView2, "ivFavorite");
		ViewExtensions.setOnClick(imageView2, () -> (Unit)notifyFavoriteClick(selectAccountItem, this));
	}

	private static final Unit notifyItemClick(SelectAccountDelegate selectAccountDelegate, SelectAccountItem selectAccountItem) {
		selectAccountDelegate.onItemClick.invoke(selectAccountItem);
		return Unit.INSTANCE;
	}

	/**
	 * Turns the item's default-account info into a WithId. A WithId is passed on unchanged, a
	 * WithoutId is replaced by one built from this row's id, and any other subtype throws
	 * NoWhenBranchMatchedException. The listener receives the selected flag the row was bound
	 * with, that is, the state shown before the tap.
	 */
	private static final Unit notifyFavoriteClick(SelectAccountItem selectAccountItem, SelectAccountDelegate selectAccountDelegate) {
		DefaultAccountId defaultAccountInfo = selectAccountItem.getDefaultAccountInfo();
		DefaultAccountId.WithId selectedAccount = defaultAccountInfo instanceof DefaultAccountId.WithId ? (DefaultAccountId.WithId) defaultAccountInfo 
		: defaultAccountInfo instanceof DefaultAccountId.WithoutId ? new DefaultAccountId.WithId(selectAccountItem.getId(), null, 2, null) 
		: null;
		if (selectedAccount == null) {
			throw new NoWhenBranchMatchedException();
		}
		selectAccountDelegate.onFavoriteClick.invoke(selectAccountItem.isSelected(), selectedAccount);
		return Unit.INSTANCE;
	}

	private static final Unit onItemClickDefault(SelectAccountItem selectAccountItem) {
		Intrinsics.checkNotNullParameter(selectAccountItem, "it");
		return Unit.INSTANCE;
	}

	/**
	 * Default favourite callback; it ignores both arguments.
	 */
	private static final Unit ignoreFavoriteClick(boolean z, DefaultAccountId.WithId withId) {
		Intrinsics.checkNotNullParameter(withId, "<unused var>");
		return Unit.INSTANCE;
	}
}
