/*
 * Runs the wizard step where the recipient's INN, name, code, KPP, bank BIC, bank name and account
 * are entered. onViewCreated finds the RecipientDetailsStep in the WizardOwner, attaches it, gives
 * the layout the owner's PaymentDocument and binds each input to its injected field processor.
 * isValid then asks all seven processors. The INN processor reports two events: when its check is
 * done, the indicator popup is repositioned; when its HCS check changes, the HCS details step may
 * be added or removed and the host WizardActivity refreshed. Dependencies arrive through
 * injectDependencies, and the indicator is unbound when the view is destroyed.
 */
package app.payments.recipient;

import wizard.WizardOwner;

import app.util.ConstantsLookup;
import util.DialogHost;

import input.widget.HelpPopupAction;

import app.binding.FragmentRecipientWizardRcptDetailsStepBinding;
import app.binding.ViewIndicatorBinding;

import app.payment2.BankBicFieldPresenter;
import app.payment2.BankSearchField;
import app.payment2.IndicatorRightController;
import app.payment2.AccountField;
import app.payment2.InnCheckPresenter;
import app.payment2.CounterpartyKppField;
import app.payment2.TextFieldHandler;
import app.payment2.RecipientAccountPresenter;

import app.profile.SystemProperties;

import app.wizard.WizardComponent;

import payment.document2.PaymentDocument;

import fragments.WizardStepFragment;

import steps.HcsDetailsStep;
import steps.RecipientDetailsStep;

import app.resource.ids.ResourceIds2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.error.AppError;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.accounts.NdsAmountField;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding2.ViewExtensions;

public final class RecipientDetailsFragment extends WizardStepFragment<FragmentRecipientWizardRcptDetailsStepBinding> {
   /**
    * Assigned from outside through RecipientDetailsInjector. onViewCreated and updateHcsCheckState
    * both read it, so it must be set before the view is created.
    */
   public WizardOwner wizardOwner;
   /**
    * Set in onViewCreated from the owner's step list; both next-button references are bound to it.
    */
   private RecipientDetailsStep wizardStep;
   public InnCheckPresenter rcptInnViewProcessor;
   public TextFieldHandler rcptNameViewProcessor;
   public RecipientAccountPresenter codeViewProcessor;
   public CounterpartyKppField rcptKppViewProcessor;
   public BankBicFieldPresenter rcptBankBicViewProcessor;
   public BankSearchField rcptBankNameViewProcessor;
   public AccountField rcptAccountViewProcessor;
   public SystemProperties clientProperties;
   public NdsAmountField paymentDetailsController;
   public IndicatorRightController indicatorViewProcessor;

   public RecipientDetailsFragment() {
      super(RecipientDetailsInflater.INSTANCE);
   }

   private static final Unit refreshIndicator(RecipientDetailsFragment fragment) {
      fragment.getIndicatorViewProcessor().repositionSuggestionPopup();
      return Unit.INSTANCE;
   }

   private static final Unit onHcsToggle(RecipientDetailsFragment fragment, boolean toggled) {
      fragment.updateHcsCheckState(toggled);
      return Unit.INSTANCE;
   }

   private static final Unit onIndicatorError(RecipientDetailsFragment fragment, AppError error) {
      fragment.showError(error);
      return Unit.INSTANCE;
   }

   // Adds or removes the HCS step when the check mode requires it; the wizard is refreshed if the step count changed.
   private final void updateHcsCheckState(boolean toggled) {
      String mode = this.getClientProperties().getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
      // Only the modes "error" and "warning" lead to any change. A null property or any other
      // value leaves the step list and the document untouched.
      if (CollectionsKt.listOf(new String[]{"error", "warning"}).contains(mode)) {
         // The count is taken before the change, so the refresh below runs only when adding or
         // removing actually changed the number of steps.
         int beforePayMethod = this.getWizardOwner().getStepCount();
         if (toggled) {
            // Inserted at index 2, directly after this step (the second).
            this.getWizardOwner().addStep(2, Reflection.getOrCreateKotlinClass(HcsDetailsStep.class));
         } else {
            // Removing the step also blanks all four HCS fields on the document (type, id, month,
            // year) and then strips the HCS marker from the purpose. This keeps values from the dropped step out of the document.
            this.getWizardOwner().removeStep(Reflection.getOrCreateKotlinClass(HcsDetailsStep.class));
            PaymentDocument doc = this.getWizardOwner().getDocument();
            doc.getHcsType().setValue(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            doc.getHcsId().setValue(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            doc.getHcsMonth().setValue(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            doc.getHcsYear().setValue(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            this.getPaymentDetailsController().stripNdsText();
         }

         if (this.getWizardOwner().getStepCount() != beforePayMethod) {
            FragmentActivity hostActivity = this.getActivity();
            WizardActivity activity;
            // refreshSteps needs a WizardActivity host. Any other host, or no activity at all,
            // ends in IllegalStateException with the WizardActivity tag in the message.
            if (hostActivity instanceof WizardActivity) {
               activity = (WizardActivity)hostActivity;
            } else {
               activity = null;
            }

            if (activity == null) {
               throw new IllegalStateException(("Фрагмент визарда должен быть запущен из активности "
                       + DialogHost.tagOf(WizardActivity.Companion)).toString());
            }

            activity.refreshSteps();
         }
      }

   }

   @Override
   public String[] getRequiredFieldKeys() {
      // Seven keys, one for each field processor that isValid checks, listed in the same order.
      return new String[]{"RCPT_INN", "RCPT_NAME", "CODE", "RCPT_KPP", "RCPT_BANK_BIC", "RCPT_BANK_NAME", "RCPT_ACCOUNT"};
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The cast assumes findStep returns a RecipientDetailsStep, so that step must already be in
      // the owner when this view is created.
      this.wizardStep = (RecipientDetailsStep)this.getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(RecipientDetailsStep.class));
      this.wizardStep.attach(this);
      Button nextButton = this.getBinding().btnNext;
      ViewExtensions.setOnClick(nextButton, new FirstNextClickReference(this.wizardStep));
      FragmentRecipientWizardRcptDetailsStepBinding binding = this.getBinding();
      // The layout is given the same document object that updateHcsCheckState later clears the HCS
      // fields on.
      this.getBinding().setDocument(this.getWizardOwner().getDocument());
      EditFieldView codeField = binding.efCode;
      Object helpActionCompanion = HelpPopupAction.Companion;
      String helpText = this.getString(ResourceIds2.codeHelpText);
      // The code field gets a help popup whose text comes from the codeHelpText string resource.
      codeField.addActions(new HelpPopupAction(helpText, false, 2, null));
      Button nextButtonAgain = binding.btnNext;
      ViewExtensions.setOnClick(nextButtonAgain, new SecondNextClickReference(this.wizardStep));
      InnCheckPresenter innProcessor = this.getRcptInnViewProcessor();
      TextInputEditText innEditText = this.getBinding().efRcptInn.getEditText();
      TextView riskLevelMessage = this.getBinding().tvRiskLevelMessage;
      // The INN processor receives the INN edit text and the risk-level TextView together.
      innProcessor.bind(innEditText, riskLevelMessage);
      RecipientDetailsFragment fragment = this;
      // Both callbacks capture the fragment. A finished INN check repositions the indicator popup,
      // and an HCS toggle runs updateHcsCheckState with the new checked state.
      this.getRcptInnViewProcessor().setOnDone(() -> refreshIndicator(fragment));
      this.getRcptInnViewProcessor().setOnHcsCheckChanged(checked -> onHcsToggle(fragment, (boolean) checked));
      this.getRcptNameViewProcessor().bindView(this.getBinding().efRcptName.getEditText());
      RecipientAccountPresenter codeProcessor = this.getCodeViewProcessor();
      EditFieldView codeView = this.getBinding().efCode;
      codeProcessor.bindAccountView(codeView);
      CounterpartyKppField kppProcessor = this.getRcptKppViewProcessor();
      EditFieldView kppView = this.getBinding().efRcptKpp;
      kppProcessor.bind(kppView);
      // The omitted second argument takes its default value.
      BankBicFieldPresenter.bind$default(this.getRcptBankBicViewProcessor(), this.getBinding().efRcptBankBic.getEditText(), null, 2, null);
      BankSearchField.bind$default(this.getRcptBankNameViewProcessor(), this.getBinding().efRcptBankName.getEditText(), null, 2, null);
      this.getRcptAccountViewProcessor().bind(this.getBinding().efRcptAccount.getEditText());
      IndicatorRightController indicatorProcessor = this.getIndicatorViewProcessor();
      EditFieldView innField = this.getBinding().efRcptInn;
      LinearLayout indicatorContainer = this.getBinding().indicatorContainer;
      ViewIndicatorBinding indicator = this.getBinding().indicator;
      TextView indicatorStatus = this.getBinding().tvIndicatorStatus;
      // The indicator is given the INN field, its container, the indicator layout, the status text
      // and the name field.
      indicatorProcessor.bindViews(innField, indicatorContainer, indicator, indicatorStatus, this.getBinding().efRcptName, true);
      // Indicator errors are shown through the fragment's showError.
      this.getIndicatorViewProcessor().setErrorHandler(error -> onIndicatorError(fragment, error));
   }

   /** The indicator lets go of this view: its INN listener and requests end, its popup closes. */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getIndicatorViewProcessor().unbind();
   }

   @Override
   public void injectDependencies(WizardComponent component) {
      // Builds the recipient-details subcomponent and injects this fragment. The processor fields
      // stay unset until this has run.
      component.recipientDetailsComponent().create().inject(this);
   }

   public final SystemProperties getClientProperties() {
      return this.clientProperties;
   }

   public final RecipientAccountPresenter getCodeViewProcessor() {
      return this.codeViewProcessor;
   }

   public final IndicatorRightController getIndicatorViewProcessor() {
      return this.indicatorViewProcessor;
   }

   public final NdsAmountField getPaymentDetailsController() {
      return this.paymentDetailsController;
   }

   public final AccountField getRcptAccountViewProcessor() {
      return this.rcptAccountViewProcessor;
   }

   public final BankBicFieldPresenter getRcptBankBicViewProcessor() {
      return this.rcptBankBicViewProcessor;
   }

   public final BankSearchField getRcptBankNameViewProcessor() {
      return this.rcptBankNameViewProcessor;
   }

   public final InnCheckPresenter getRcptInnViewProcessor() {
      return this.rcptInnViewProcessor;
   }

   public final CounterpartyKppField getRcptKppViewProcessor() {
      return this.rcptKppViewProcessor;
   }

   public final TextFieldHandler getRcptNameViewProcessor() {
      return this.rcptNameViewProcessor;
   }

   public final WizardOwner getWizardOwner() {
      return this.wizardOwner;
   }

   @Override
   public void setTitle(String title) {
      // The title is written straight into tvTitle, so the binding must exist when this is called.
      this.getBinding().tvTitle.setText(title);
   }

   @Override
   public boolean isValid() {
      // The non-short-circuit & runs every processor's isValid even after one returns false. The
      // step is valid only if all seven are.
      return this.getRcptInnViewProcessor().isValid() & this.getRcptNameViewProcessor().isValid() & this.getCodeViewProcessor().isValid() & this.getRcptKppViewProcessor().isValid() & this.getRcptBankBicViewProcessor().isValid() & this.getRcptBankNameViewProcessor().isValid() & this.getRcptAccountViewProcessor().isValid();
   }

   // Function reference to the step's next-button handler.
   private static final class FirstNextClickReference extends FunctionReferenceImpl implements Function0 {
      FirstNextClickReference(Object receiver) {
         // Describes a zero-argument reference to RecipientDetailsStep.onNextClicked that is bound
         // to the step passed in.
         super(0, receiver, RecipientDetailsStep.class, "onNextClicked", "onNextClicked()V", 0);
      }

      @Override
      public Object invoke() {
         // Calls onNextClicked on the bound step and returns Unit, as Function0 requires.
         onNextClicked();
         return Unit.INSTANCE;
      }

      public final void onNextClicked() {
         ((RecipientDetailsStep) receiver).onNextClicked();
      }
   }

   // Function reference to the step's next-button handler.
   private static final class SecondNextClickReference extends FunctionReferenceImpl implements Function0 {
      SecondNextClickReference(Object receiver) {
         // Same binding as FirstNextClickReference: a zero-argument reference to onNextClicked on
         // the given step.
         super(0, receiver, RecipientDetailsStep.class, "onNextClicked", "onNextClicked()V", 0);
      }

      @Override
      public Object invoke() {
         onNextClicked();
         return Unit.INSTANCE;
      }

      public final void onNextClicked() {
         ((RecipientDetailsStep) receiver).onNextClicked();
      }
   }
}
