/*
 * Chooses which pair of transaction-model fields an account field works on. When isAlternate is
 * true it uses the purchase account and purchase currency; otherwise it uses the sale account and
 * sale currency. bindView stores the flag and then attaches the view, and both overrides read the
 * flag on every call.
 */
package app.payment2;

import app.accounts.filter.AccountListProvider;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

import app.profile.SystemProperties;

public final class AlternatePayerNamePresenter extends AccountFieldPresenter {
	private boolean isAlternate;

	private final InputFieldViewModel getActiveModel() {
		if (this.isAlternate) {
			return getTransactionModel().getPurchaseCurrency();
		} else {
			return getTransactionModel().getSaleCurrency();
		}
	}

	public AlternatePayerNamePresenter(ModelHolder modelHolder,
	                                   Context context,
	                                   AccountListProvider accountsPreparer,
	                                   SystemProperties systemProperties) {
		super(modelHolder, context, accountsPreparer, systemProperties);
	}

	public final void bindView(EditFieldView view, boolean isAlternate) {
		Intrinsics.checkNotNullParameter(view, "view");
		// The flag is stored before attachView, so anything that reads getPreparedAccount or
		// getAccountCodes after attachment sees the chosen side.
		this.isAlternate = isAlternate;
		super.attachView(view);
	}

	@Override
	protected InputFieldViewModel getPreparedAccount() {
		if (this.isAlternate) {
			return getTransactionModel().getPurchaseAccount();
		} else {
			return getTransactionModel().getSaleAccount();
		}
	}

	/**
	 * Returns exactly one code, e.g. the purchase currency's display text when isAlternate is
	 * true.
	 */
	@Override
	public List<String> getAccountCodes() {
		return CollectionsKt.listOf(getActiveModel().getDisplayText());
	}
}
