/*
 * Wires a selectable nds view to the payment document held by the model. bind clears earlier
 * subscriptions, then picks a path by transfer type. SBP_B2B_QR_CODE_REG always takes
 * setupDefaultNds. Other types disable the view when manual input is on, and otherwise run
 * setupNdsField and then bindNdsListeners. Selections arrive through the view's watcher
 * Observable, are written into document fields and trigger recalculation on the NdsAmountField
 * controller.
 */
package app.payment2;

import app.binding2.ViewExtensions;

import com.melrinia.mobile.presentation.component.view.nds.AbstractNdsView;

import app.accounts.NdsAmountField;

import payment.document2.PaymentDocument;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import app.resource.ids.ResourceIds;

import app.resource.ids.ResourceIds2;

import app.payment.type.PaymentTransferType;

import app.util.ConstantsLookup;

public final class NdsFieldPresenter extends BaseFieldPresenter {

	public static final Companion Companion = new Companion(null);
	public static final int LIMIT = 8;
	private final NdsAmountField paymentDetailsController;
	private final SystemProperties clientProperties;
	/**
	 * Holds the watcher subscriptions made by both setup paths; it is cleared on each bind and
	 * ended for good by dispose.
	 */
	private final CompositeDisposable disposables4;

	/**
	 * Document change listener: when changed is true it returns at once; otherwise it copies the
	 * document's current nds value back into the view's selection.
	 */
	private static final Unit restoreSelectedNds(AbstractNdsView abstractNdsView, PaymentDocument paymentDocument, String newValue, boolean changed) {
		Intrinsics.checkNotNullParameter(newValue, "newValue");
		if (changed) {
			return Unit.INSTANCE;
		}
		// The result is not used: the document's value is applied to the view in any case.
		abstractNdsView.getAllowedValues().contains(newValue);
		String value = paymentDocument.getNds().getValue();
		abstractNdsView.setSelectedNds(value);
		return Unit.INSTANCE;
	}

	private final boolean addDisposable2(Disposable disposable) {
		return disposables4.add(disposable);
	}

	/**
	 * Shows the configured service rate with a "%" suffix and subscribes to selections. It then
	 * preselects the document's stored nds, or the service rate when that value is empty, e.g. an
	 * empty document with a service rate of "20" selects "20%".
	 */
	private final void setupNdsField(final PaymentDocument paymentDocument, final AbstractNdsView abstractNdsView) {

		String nds = ConstantsLookup.getOrDefault(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");

		abstractNdsView.setServiceNds(nds + "%");
		Observable<Pair<String, Integer>> ndsWatcher = abstractNdsView.getNdsWatcher();
		final NdsFieldPresenter presenter;
		presenter = this;
		Function1<Pair<String, Integer>, Unit> onNdsSelected = new Function1<Pair<String, Integer>, Unit>() {
			@Override
			public Unit invoke(Pair<String, Integer> pair) {

				String nds = pair.getFirst();
				// Read before the new value is stored, so it holds the state from before this
				// selection and can detect leaving the special option.
				String oldNds = paymentDocument.getNds().getPreviousValue();
				paymentDocument.getNds().setValue(nds);
				// The rate is the selected text without "%", e.g. "10%" becomes "10"; when nothing
				// is left, the rate gets ConstantsLookup.empty's value instead.
				String replace = StringsKt.replace(nds, "%", "", false);
				if (ConstantsLookup.isNotEmpty(replace)) {
					paymentDocument.getNdsRate().setValue(replace);
				} else {
					paymentDocument.getNdsRate().setValue(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
				}
				// The special option skips text normalization. Switching away from it restores key
				// details to their default only when they are empty but have a non-empty default.
				if (!Intrinsics.areEqual(nds, abstractNdsView.getContext().getString(ResourceIds2.nds_special_option))) {
					presenter.paymentDetailsController.normalizeNdsText();
					if (Intrinsics.areEqual(oldNds, abstractNdsView.getContext().getString(ResourceIds2.nds_special_option))
							&& paymentDocument.getKeyDetails().getValue().length() == 0 && paymentDocument.getKeyDetails().getDefaultValue().length() > 0) {
						paymentDocument.getKeyDetails().setValue(paymentDocument.getKeyDetails().getDefaultValue());
					}
				}
				// Runs for every selection, the special option included.
				presenter.paymentDetailsController.updateNdsAmounts();
				return Unit.INSTANCE;
			}
		};
		Disposable disposable = ndsWatcher.subscribe(value -> invokeNdsWatcher(onNdsSelected, value));
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		addDisposable2(disposable);
		String currentNds = paymentDocument.getNds().getValue();
		abstractNdsView.setSelectedNds(currentNds.length() == 0 ? nds + "%" : currentNds);
	}

	private static final void invokeNdsWatcher(Function1 function1, Object p0) {
		function1.invoke(p0);
	}

	/**
	 * Each selection stores the text and sets has-nds to "0" when the chosen id is
	 * ResourceIds.nds_none, or to "1" otherwise. The nds amount field is enabled only for "1", and
	 * the net amount is recomputed.
	 */
	private final void setupDefaultNds(final PaymentDocument paymentDocument, final AbstractNdsView abstractNdsView) {
		Observable<Pair<String, Integer>> ndsWatcher = abstractNdsView.getNdsWatcher();
		final NdsFieldPresenter presenter;
		presenter = this;
		Function1<Pair<String, Integer>, Unit> onNdsSelected = new Function1<Pair<String, Integer>, Unit>() {
			@Override
			public Unit invoke(Pair<String, Integer> pair) {

				String ndsText = pair.getFirst();
				int ndsId = pair.getSecond().intValue();
				paymentDocument.getNds().setValue(ndsText);
				String value = ndsId != ResourceIds.nds_none ? "1" : "0";
				paymentDocument.getHasNds().setValue(value);
				paymentDocument.getNdsAmount().setEnabled(!Intrinsics.areEqual(value, "0"));
				presenter.paymentDetailsController.updateNetAmount();
				return Unit.INSTANCE;
			}
		};
		Disposable disposable = ndsWatcher.subscribe(value -> invokeDefaultWatcher(onNdsSelected, value));
			Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
			addDisposable2(disposable);
			// Unlike setupNdsField, the initial selection is fixed at "20%" and ignores both the
			// client property and the document's stored value.
			abstractNdsView.setSelectedNds("20%");
	}

	private static final void invokeDefaultWatcher(Function1 function1, Object p0) {
		function1.invoke(p0);
	}

	/**
	 * Adds two listeners to the document's nds field, one recomputing amounts and one resyncing
	 * the view; they are not held in disposables4, so clearing or disposing it leaves them
	 * attached.
	 */
	private final void bindNdsListeners(final PaymentDocument paymentDocument, final AbstractNdsView abstractNdsView) {

		final NdsFieldPresenter presenter = NdsFieldPresenter.this;
		paymentDocument.getNds().addChangeListener((value, changed) -> deactivateNds(presenter, value, (boolean) changed));
		paymentDocument.getNds().addChangeListener((value, changed) -> restoreSelectedNds(abstractNdsView, paymentDocument, value, (boolean) changed));
	}

	/**
	 * Recomputes nds amounts only when changed is true; the value itself is not used.
	 */
	private static final Unit deactivateNds(NdsFieldPresenter ndsFieldPresenter, String value, boolean changed) {
		Intrinsics.checkNotNullParameter(value, "<unused var>");
		if (changed) {
			ndsFieldPresenter.paymentDetailsController.updateNdsAmounts();
		}
		return Unit.INSTANCE;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}

	public NdsFieldPresenter(ModelHolder modelHolder,
	                         NdsAmountField paymentDetailsController,
	                         SystemProperties clientProperties) {
		super(modelHolder);
		this.paymentDetailsController = paymentDetailsController;
		this.clientProperties = clientProperties;
		this.disposables4 = new CompositeDisposable();
	}

	public final void bind(AbstractNdsView abstractNdsView) {
		boolean manualInput;
		Intrinsics.checkNotNullParameter(abstractNdsView, "view");
		// Manual input can be on only for SBP_QR and SBP_B2B_QR_CODE_REG, and only when
		// NDS.MANUAL_INPUT.ENABLE parses as true; any other text, null included, gives false.
		if (CollectionsKt.listOf(new PaymentTransferType[]{PaymentTransferType.SBP_QR, PaymentTransferType.SBP_B2B_QR_CODE_REG}).contains(getAnalytics())) {
			manualInput = Boolean.parseBoolean(clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE"));
		} else manualInput = false;
		// Drops watcher subscriptions from an earlier bind, so rebinding does not stack handlers
		// on the view's watcher.
		disposables4.clear();
		// This branch is taken even when manual input is enabled, so for this type the flag has no
		// effect.
		if (getAnalytics() == PaymentTransferType.SBP_B2B_QR_CODE_REG) {
			setupDefaultNds(getTransactionModel(), abstractNdsView);
		}
		else {
			ViewExtensions.setEnabled(abstractNdsView, !manualInput);
			if (!manualInput) {
				setupNdsField(getTransactionModel(), abstractNdsView);
				bindNdsListeners(getTransactionModel(), abstractNdsView);
			}
		}
	}

	/**
	 * After dispose, CompositeDisposable disposes anything added later right away, so watcher
	 * subscriptions from a later bind would not stay active.
	 */
	public final void dispose() {
		disposables4.dispose();
	}
}
