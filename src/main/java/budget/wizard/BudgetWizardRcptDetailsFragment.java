/*
 * Shows one wizard step where the user enters the payment recipient's INN, KPP and name, bound
 * straight to the wizard's current PaymentDocument. The injected collaborators (wizardOwner, the
 * INN, KPP and name handlers, and the indicator controller) must all be set before the view is
 * created, because each getter throws on a null field. onViewCreated takes the WizardStep from the
 * owner, attaches this fragment to it, sends the Next button to that step, and binds each field to
 * its handler. The wizard then reads getRequiredFieldNames and isDataValid to decide whether the
 * step's data is complete.
 */
package budget.wizard;

import wizard.WizardOwner;

import base.SbpCustomerViewFragment;

import wizard.step.WizardStep;

import app.binding.FragmentBudgetWizardRcptDetailsStepBinding;

import app.binding2.ViewExtensions;

import app.payment2.CounterpartyKppField;
import app.payment2.IndicatorRightController;
import app.payment2.InnCheckPresenter;
import app.payment2.TextFieldHandler;

import app.wizard.WizardComponent;

import payment.document2.PaymentDocument;

import kotlin.Unit;

import app.error.AppError;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

public final class BudgetWizardRcptDetailsFragment extends SbpCustomerViewFragment<FragmentBudgetWizardRcptDetailsStepBinding> {

	/**
	 * Filled from outside through RcptDetailsInjector; it supplies both the step lookup and the
	 * document being edited.
	 */
	public WizardOwner wizardOwner;
	/**
	 * Set only in onViewCreated; the Next click action keeps its own reference to the same step.
	 */
	private WizardStep wizardStep;
	public InnCheckPresenter rcptInnViewProcessor;
	public CounterpartyKppField rcptKppViewProcessor;
	public TextFieldHandler rcptNameViewProcessor;
	public IndicatorRightController indicatorViewProcessor;

	public BudgetWizardRcptDetailsFragment() {
		// The shared inflater singleton turns a LayoutInflater into this step's binding;
		// getBinding is used only after the view exists.
		super(RcptDetailsBindingInflater.inflateBinding);
	}

	@Override
	public void inject(WizardComponent component) {
		// Injection builds a fresh subcomponent from the wizard component, which fills the public
		// fields through RcptDetailsInjector.
		component.getTranchePreviewComponent().create().inject(this);
	}

	@Override
	public void setTitle(String title) {
		getBinding().tvTitle.setText(title);
	}

	@Override
	public String[] getRequiredFieldNames() {
		// The list always starts with "RCPT_INN" and "RCPT_NAME", in that order.
		List<String> mutableList = CollectionsKt.createListBuilder();
		mutableList.add("RCPT_INN");
		mutableList.add("RCPT_NAME");
		// "RCPT_KPP" is added only when the document's rcptBankAccField reports isRequired, so the
		// result holds either two or three names.
		if (getWizardOwner().getDocument().getRcptBankAccField().isRequired()) {
			mutableList.add("RCPT_KPP");
		}
		return CollectionsKt.build(mutableList).toArray(new String[0]);
	}

	@Override
	public boolean isDataValid() {
		// The non-short-circuit & runs all three isValid calls even when an earlier one is false,
		// for example INN invalid and KPP valid still reaches the name check; the result is true
		// only if all three are true.
		return getRcptInnViewProcessor().isValid() & getRcptKppViewProcessor().isValid()
			& getRcptNameViewProcessor().isValid();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The owner's step lookup is keyed by the Kotlin class of WizardStep, and its result is
		// cast, so the owner must hold a step of that type.
		wizardStep = (WizardStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
		// Attaching before the button listener is set means the step already knows this fragment
		// when the first Next click arrives.
		wizardStep.attach(this);

		ViewExtensions.setOnClickAction(getBinding().btnNext, new NextClickAction(wizardStep));

		// Подготовка представлений
		PaymentDocument document = getWizardOwner().getDocument();
		// Giving the binding the document lets the layout's bound views read and write its fields.
		getBinding().setDocument(document);
		// Подготовка ИНН
		InnCheckPresenter innPresenter = getRcptInnViewProcessor();
		// The INN field and the risk-level message view go to the same presenter, so it can show
		// its check result next to the input.
		innPresenter.bind(getBinding().efRcptInn.getEditText(), getBinding().tvRiskLevelMessage);
		// When the INN check finishes, the indicator's suggestion popup is repositioned through
		// resetIndicator.
		innPresenter.setOnDone(() -> {
			resetIndicator();
			return Unit.INSTANCE;
		});

		// Подготовка КПП
		getRcptKppViewProcessor().bind(getBinding().efRcptKpp);

		// Подготовка имени получателя
		getRcptNameViewProcessor().bindView(getBinding().efRcptName.getEditText());

		// Подготовка индикатора
		IndicatorRightController indicatorController = getIndicatorViewProcessor();
		// The indicator watches the INN field and drives its container, icon and status text, with
		// the recipient name field passed in as well.
		IndicatorRightController.bindViews(indicatorController, getBinding().efRcptInn,
			getBinding().indicatorContainer, getBinding().indicator, getBinding().tvIndicatorStatus,
			getBinding().efRcptName, false, 32, null);
		// Indicator errors go to the fragment's common handleError through forwardIndicatorInput.
		indicatorController.setErrorHandler(error -> {
			forwardIndicatorInput(error);
			return Unit.INSTANCE;
		});
	}

	/** The indicator lets go of this view: its INN listener and requests end, its popup closes. */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getIndicatorViewProcessor().unbind();
	}

	private Unit resetIndicator() {
		getIndicatorViewProcessor().repositionSuggestionPopup();
		return Unit.INSTANCE;
	}

	private Unit forwardIndicatorInput(AppError it) {
		handleError(it);
		return Unit.INSTANCE;
	}

	/**
	 * Each getter below returns its injected field or throws UninitializedPropertyAccessException
	 * naming that field; the trailing return null is never reached.
	 */
	public final WizardOwner getWizardOwner() {
		WizardOwner wizardOwner = this.wizardOwner;
		if (wizardOwner != null) {
			return wizardOwner;
		}
		Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
		return null;
	}

	public final InnCheckPresenter getRcptInnViewProcessor() {
		InnCheckPresenter innCheckPresenter = this.rcptInnViewProcessor;
		if (innCheckPresenter != null) {
			return innCheckPresenter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptInnViewProcessor");
		return null;
	}

	public final CounterpartyKppField getRcptKppViewProcessor() {
		CounterpartyKppField counterpartyKppField = this.rcptKppViewProcessor;
		if (counterpartyKppField != null) {
			return counterpartyKppField;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptKppViewProcessor");
		return null;
	}

	public final TextFieldHandler getRcptNameViewProcessor() {
		TextFieldHandler textFieldHandler = this.rcptNameViewProcessor;
		if (textFieldHandler != null) {
			return textFieldHandler;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptNameViewProcessor");
		return null;
	}

	public final IndicatorRightController getIndicatorViewProcessor() {
		IndicatorRightController indicatorRightController = this.indicatorViewProcessor;
		if (indicatorRightController != null) {
			return indicatorRightController;
		}
		Intrinsics.throwUninitializedPropertyAccessException("indicatorViewProcessor");
		return null;
	}

	/**
	 * A stateless, single-instance Function1 given to the base fragment so it can inflate this
	 * step's binding.
	 */
	private static final class RcptDetailsBindingInflater implements Function1<LayoutInflater, FragmentBudgetWizardRcptDetailsStepBinding> {
		public static final RcptDetailsBindingInflater inflateBinding = new RcptDetailsBindingInflater();

		RcptDetailsBindingInflater() {
		}

		@Override
		public final FragmentBudgetWizardRcptDetailsStepBinding invoke(LayoutInflater layoutInflater) {
			Intrinsics.checkNotNullParameter(layoutInflater, "p0");
			return FragmentBudgetWizardRcptDetailsStepBinding.inflate(layoutInflater);
		}
	}

	/**
	 * Wraps wizardStep.onNextClicked as a Kotlin function reference; the step is stored as the
	 * reference's receiver.
	 */
	private static final class NextClickAction extends FunctionReferenceImpl implements Function0 {
		NextClickAction(Object wizardStep) {
			super(0, wizardStep, WizardStep.class, "onNextClicked", "onNextClicked()V", 0);
		}

		@Override
		public Object invoke() {
			// Each invoke forwards to the receiver step's onNextClicked and returns Unit.
			invokeNextClick();
			return Unit.INSTANCE;
		}

		public final void invokeNextClick() {
			((WizardStep) this.receiver).onNextClicked();
		}
	}
}
