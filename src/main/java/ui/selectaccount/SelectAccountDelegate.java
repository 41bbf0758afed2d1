package ui.selectaccount;

import databinding.ItemProductChooseBinding;
import app.binding2.ViewExtensions;
import res.R;
import app.ui.util.AllowedAccounts;
import app.ui.util.AmountFormatter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import ju.l_2;
import ju.p_2;

import Xt.o_2;
import Xt.C_2;

import list.ListItem;

import app.model4.DefaultAccountId;

import adapter.BaseBindingAdapter;

/**
 * Binds SelectAccountItem rows. Both callbacks are no-ops until the screen sets them, so taps do
 * nothing before then.
 */
public final class SelectAccountDelegate extends BaseBindingAdapter<SelectAccountItem, ItemProductChooseBinding> {

	private l_2<? super SelectAccountItem, C_2> onItemClick = item -> onItemClickDefault(item);
	private p_2<? super Boolean, ? super DefaultAccountId.WithId, C_2> onFavoriteClick = (selected, account) -> ignoreFavoriteClick((boolean) selected, account);

	public SelectAccountDelegate() {
		super(BindingInflater.INSTANCE);
	}

	public final void setOnItemClick(l_2<? super SelectAccountItem, C_2> function1) {
		ku.p_2.f(function1, "<set-?>");
		this.onItemClick = function1;
	}

	public final void setOnFavoriteClick(p_2<? super Boolean, ? super DefaultAccountId.WithId, C_2> function2) {
		ku.p_2.f(function2, "<set-?>");
		this.onFavoriteClick = function2;
	}

	/**
	 * Claims every SelectAccountItem, whatever its position or neighbours.
	 */
	@Override
	protected boolean isForViewType(ListItem listItem, List<ListItem> list, int i) {
		ku.p_2.f(listItem, "item");
		ku.p_2.f(list, "items");
		return listItem instanceof SelectAccountItem;
	}

	@Override
	protected void bind(View view, SelectAccountItem selectAccountItem, ItemProductChooseBinding itemProductChooseBinding) {
		ku.p_2.f(view, "<this>");
		ku.p_2.f(selectAccountItem, "item");
		ku.p_2.f(itemProductChooseBinding, "binding");

		Context context = itemProductChooseBinding.getRoot().getContext();

		// Set up currency icon.
		String currencyIconTitle = AllowedAccounts.INSTANCE.getCurrencySymbol(selectAccountItem.getCurrency());
		// Currencies with no symbol fall back to a generic icon with the text overlay hidden.
		if (currencyIconTitle == null) {
			TextView textView = itemProductChooseBinding.tvProductIcTitle;
			ku.p_2.e(textView, "tvProductIcTitle");
			ViewExtensions.setVisible(textView, false);
			itemProductChooseBinding.ivProductIc.setImageResource(R.drawable.ic_product_unknown);
		} else {
			itemProductChooseBinding.ivProductIc.setImageResource(R.drawable.bp_bg_product_ic);
			TextView textView2 = itemProductChooseBinding.tvProductIcTitle;
			// One-character symbols get the smaller text style, longer symbols the larger one.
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
		ku.p_2.e(constraintLayout, "itemProduct");
		// The handler field is read when the tap happens, not at bind time, so a handler set after
		// binding still applies.
		ViewExtensions.setOnClick(constraintLayout, () -> (C_2)notifyItemClick(this, selectAccountItem));

		ImageView imageView = itemProductChooseBinding.ivFavorite;
		ku.p_2.e(imageView, "ivFavorite");
		// The star is shown only where the mapper enabled selection.
		ViewExtensions.setVisible(imageView, selectAccountItem.isSelectEnabled());

		itemProductChooseBinding.ivFavorite.setImageResource(selectAccountItem.isSelected() ? R.drawable.ic_favorites : R.drawable.ic_favorites_not);

		ImageView imageView2 = itemProductChooseBinding.ivFavorite;
		ku.p_2.e(imageView2, "ivFavorite");
		ViewExtensions.setOnClick(imageView2, () -> (C_2)notifyFavoriteClick(selectAccountItem, this));
	}

	private static final C_2 notifyItemClick(SelectAccountDelegate selectAccountDelegate, SelectAccountItem selectAccountItem) {
		selectAccountDelegate.onItemClick.invoke(selectAccountItem);
		return C_2.a;
	}

	/**
	 * Builds the account passed to the favourite callback. A WithId default is passed as it is, so
	 * it may name a different account than this row. A WithoutId default is replaced by a WithId
	 * built from this row's id. Any other subtype throws.
	 */
	private static final C_2 notifyFavoriteClick(SelectAccountItem selectAccountItem, SelectAccountDelegate selectAccountDelegate) {
		DefaultAccountId defaultAccountInfo = selectAccountItem.getDefaultAccountInfo();
		DefaultAccountId.WithId selectedAccount = defaultAccountInfo instanceof DefaultAccountId.WithId ? (DefaultAccountId.WithId) defaultAccountInfo 
		: defaultAccountInfo instanceof DefaultAccountId.WithoutId ? new DefaultAccountId.WithId(selectAccountItem.getId(), null, 2, null) 
		: null;
		if (selectedAccount == null) {
			throw new o_2();
		}
		// The callback receives the state the row was bound with, not a toggled value. Flipping it
		// is left to the callback.
		selectAccountDelegate.onFavoriteClick.invoke(selectAccountItem.isSelected(), selectedAccount);
		return C_2.a;
	}

	private static final C_2 onItemClickDefault(SelectAccountItem selectAccountItem) {
		ku.p_2.f(selectAccountItem, "it");
		return C_2.a;
	}

	private static final C_2 ignoreFavoriteClick(boolean z, DefaultAccountId.WithId withId) {
		ku.p_2.f(withId, "<unused var>");
		return C_2.a;
	}
}
