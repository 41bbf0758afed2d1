/*
 * Keeps the focused flag of the model's payer-address field in line with whether a payer name is
 * required, and fails validation when it is required but blank. bind applies input restrictions
 * and sets the flag from isChanged only for a blank field. observeFields then subscribes to seven
 * document fields, again only when the field is blank, and recomputes the flag after each
 * debounced change. isValid reads that same flag.
 */
package app.payment2;

import app.binding2.ObservableBindingsKt;

import com.google.android.material.textfield.TextInputEditText;

import app.accounts.PayerNameResolver;

import app.field.ValueChange;

import app.inputfield.InputFieldViewModel;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.model.ModelHolder;

import app.resource.ids.ResourceIds2;

import app.rx.FlowUtils;

import app.session.SessionManager;

public final class PayerNamePresenter extends BaseFieldPresenter {
	private final PayerNameResolver payerNameController;
	private final SessionManager sessionManager;

	/**
	 * && binds tighter than ||, so the result is (not restricted and address required) or
	 * identification required; identification alone makes it true even for a restricted payer.
	 */
	private final boolean isChanged() {
		return !this.payerNameController.isPayerRestricted(getTransactionModel().getChargeCreator().getValue(), this.sessionManager.getSession().getClient())
				&& this.payerNameController.requiresPayerAddress(getTransactionModel().getChargeCreator().getValue(), this.sessionManager.getSession().getClient())
				|| this.payerNameController.isIdentificationRequired(getTransactionModel().getAmountField().getValue(), getTransactionModel().getQrIdField().getValue(), getTransactionModel().getRcptName().getValue(),
						getTransactionModel().getKeyDetails().getValue(), getTransactionModel().getSubscriptionServiceIdField().getValue(), getTransactionModel().getPayerBankBic().getValue());
	}

	private final void observeFields() {
		// A field already filled at bind gets no subscription, so its flag stays as bind left it.
		if (!StringsKt.isBlank(getPreparedAccount().getDisplayText())) {
			return;
		}
		Observable[] observableArr = new Observable[]{ObservableBindingsKt.observeChanges(getTransactionModel().getChargeCreator()), ObservableBindingsKt.observeChanges(getTransactionModel().getAmountField()),
			ObservableBindingsKt.observeChanges(getTransactionModel().getQrIdField()),
			ObservableBindingsKt.observeChanges(getTransactionModel().getRcptName()),
			ObservableBindingsKt.observeChanges(getTransactionModel().getKeyDetails()),
			ObservableBindingsKt.observeChanges(getTransactionModel().getSubscriptionServiceIdField()),
			ObservableBindingsKt.observeChanges(getTransactionModel().getPayerBankBic())};
		// Seven change streams are merged and passed through FlowUtils.debounce before the flag is
		// recomputed.
		Observable merged = Observable.merge((Iterable) CollectionsKt.listOf(observableArr));
		Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
		Observable debounced = FlowUtils.debounce(merged);

		final PayerNamePresenter presenter = PayerNamePresenter.this;
		Function1<ValueChange, Unit> onFieldsChanged = new Function1<ValueChange, Unit>() {
			@Override
			public Unit invoke(ValueChange valueChange) {
				// Unlike bind, this sets the flag from isChanged alone, without checking whether
				// the field is blank.
				presenter.getPreparedAccount().setFocused(presenter.isChanged());
				return Unit.INSTANCE;
			}
		};
		Disposable disposable = debounced.subscribe(value -> checkAccountPayer(onFieldsChanged, value));
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		addDisposable(disposable);
	}

	private static final void checkAccountPayer(Function1 function1, Object p0) {
		function1.invoke(p0);
	}

	public PayerNamePresenter(ModelHolder modelHolder,
	                          PayerNameResolver payerNameController,
	                          SessionManager sessionManager) {
		super(modelHolder);
		this.payerNameController = payerNameController;
		this.sessionManager = sessionManager;
	}

	@Override
	protected InputFieldViewModel getPreparedAccount() {
		return getTransactionModel().getPayerAddress();
	}

	@Override
	public boolean isValid() {
		// A blank field fails only while flagged; on failure the error text is written into the
		// hint, and this method does not clear it on success.
		if (getPreparedAccount().isFocused() && StringsKt.isBlank(getPreparedAccount().getDisplayText())) {
			getPreparedAccount().setHint(getResourceManager().getStringById(ResourceIds2.payer_name_error));
			return false;
		} else {
			return true;
		}
	}

	public final void bind(TextInputEditText textInputEditText) {
		Intrinsics.checkNotNullParameter(textInputEditText, "view");
		applyInputRestrictions(getPreparedAccount().getCurrentState(), textInputEditText);
		// The initial flag needs both a blank field and isChanged, e.g. a prefilled field is not
		// flagged here even when a name is required.
		getPreparedAccount().setFocused(StringsKt.isBlank(getPreparedAccount().getDisplayText()) && isChanged());
		observeFields();
	}
}
