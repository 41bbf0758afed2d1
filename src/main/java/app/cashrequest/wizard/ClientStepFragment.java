/*
 * Runs the client step of a cash request wizard. The fragment binds the last name, first name,
 * patronymic and identity document edit fields to injected field processors. It sends validation,
 * save and sign requests to a WizardStep and a DepositWithdrawPresenter. Injection through
 * injectComponent must fill the public fields before onViewCreated runs; onViewCreated then finds
 * the WizardStep, attaches to it and to the presenter, binds the PaymentDocument and wires the
 * fields. Choosing an employee from a lookup screen fills the name fields and asks the presenter
 * for details, which come back through showResult into the document fields.
 */
package app.cashrequest.wizard;

import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;

import app.payment2.FullNamePresenter;
import app.payment2.InputTypeFieldHandler;
import app.payment2.LimitedField;
import app.payment2.NumericFieldPresenter;
import app.payment2.IdentityDocumentStep;
import app.payment2.PayerAccountPresenter;
import app.payment2.ReceiverAccountPresenter;
import app.payment2.PurposeField;
import app.payment2.ResidenceFieldStep;
import app.payment2.SignSaveStep;

import app.profile.IdentityDocumentType;
import app.settings2.CashRequestType;
import app.model4.IdCardInfo;
import app.wizard.WizardComponent;
import payment.document2.PaymentDocument;
import payment.wizard.DepositWithdrawPresenter;
import payment.wizard.DepositWithdrawView;

import input.widget.ButtonAction;
import input.widget.ClearTextAction;
import input.widget.DatePickerAction;

import wizard.WizardOwner;
import app.docaction.DocActionType;
import app.actions.StepActions;
import app.base.ViewBindingFragment;
import app.resource.ids.ResourceIds2;
import app.step.WizardStep;
import dialogs.ConfirmDialogFactory;
import util.DialogHost;
import app.idcard.IdCardField;
import app.thesaurus.ThesaurusModel;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type.DocIdentityTypeThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.employee.EmployeeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Implements DepositWithdrawView so that the presenter attached in onViewCreated can call back
 * into it, for example showResult with loaded identity card data or showDialog with a message
 * resource.
 */
public final class ClientStepFragment extends ViewBindingFragment<FragmentCashRequestWizardClientStepBinding> implements DepositWithdrawView {
   /**
    * Public so that ClientStepInjector can assign it. It is read only through getPresenter, which
    * throws UninitializedPropertyAccessException while it is still null. Every public field here
    * follows the same pattern with its own getter.
    */
   public DepositWithdrawPresenter presenter;
   public WizardOwner wizardOwner;
   /**
    * Set in onViewCreated from the wizard owner. bindFields, onSave and onConfirm throw
    * UninitializedPropertyAccessException if they run before that.
    */
   private WizardStep wizardStep;
   public FullNamePresenter lastNameProcessor;
   public InputTypeFieldHandler firstNameViewProcessor;
   public NumericFieldPresenter patronymicViewProcessor;
   public IdentityDocumentStep docIdentityTypeProcessor;
   public PurposeField docSerialViewProcessor;
   public ReceiverAccountPresenter docNumberViewProcessor;
   public ResidenceFieldStep docIssueDateViewProcessor;
   public LimitedField docCodeSubdivisionViewProcessor;
   public PayerAccountPresenter docIssuerViewProcessor;
   public SignSaveStep actionButtonsViewProcessor;
   /**
    * Both launchers are created in the constructor. employeeLauncher opens the employee lookup and
    * docTypeLauncher opens the identity document type lookup, and each has its own result
    * callback.
    */
   private final ActivityResultLauncher<Intent> employeeLauncher;
   private final ActivityResultLauncher<Intent> docTypeLauncher;

   public ClientStepFragment() {
      super(ClientStepInflater.INSTANCE);
      ClientStepFragment fragment = this;
      // Registering during construction meets the Activity Result API rule that registration must
      // happen before the fragment is created; registering later, for example in onViewCreated,
      // throws IllegalStateException.
      ActivityResultLauncher<Intent> launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onEmployeeSelected(fragment, result));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.employeeLauncher = launcher;
      ActivityResultLauncher<Intent> docTypeResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onDocTypeSelected(fragment, result));
      Intrinsics.checkNotNullExpressionValue(docTypeResultLauncher, "registerForActivityResult(...)");
      this.docTypeLauncher = docTypeResultLauncher;
   }

   /**
    * Ignores a result that was cancelled or has no data. An OK result (code -1) must carry a
    * ThesaurusModel under EXTRA_KEY_THESAURUS_MODEL, or IllegalStateException is thrown. The
    * model's name goes to the last name processor, and its id is parsed as a long: id "1507" calls
    * loadDetails(1507), while a non-numeric or blank id skips the details request.
    */
   private static final void onEmployeeSelected(ClientStepFragment fragment, ActivityResult result) {
      Object obj;
      Intrinsics.checkNotNullParameter(result, "result");
      Intent data = result.getData();
      if (result.getResultCode() == -1 && data != null) {
         // API 33 added the typed getParcelableExtra overload. Older releases use the untyped
         // call, and the instanceof check turns an extra of any other class into null.
         if (Build.VERSION.SDK_INT >= 33) {
            obj = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
         } else {
            Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            if (!(extra instanceof ThesaurusModel)) {
               extra = null;
            }

            obj = (ThesaurusModel)extra;
         }

         ThesaurusModel model = (ThesaurusModel)obj;
         if (model != null) {
            FullNamePresenter lastNameProcessor = fragment.getLastNameProcessor();
            String name = model.getName();
            lastNameProcessor.fillNameFields(name);
            Long id = StringsKt.toLongOrNull(model.getId());
            if (id != null) {
               long employeeId = id.longValue();
               fragment.getPresenter().loadDetails(employeeId);
            }
         } else {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
         }
      }
   }

   /**
    * Uses the same extraction and failure rules as onEmployeeSelected. The chosen type goes to
    * bindIdCardThesaurus together with a freshly built field map.
    */
   private static final void onDocTypeSelected(ClientStepFragment fragment, ActivityResult result) {
      Object obj;
      Intrinsics.checkNotNullParameter(result, "result");
      Intent data = result.getData();
      if (result.getResultCode() == -1 && data != null) {
         if (Build.VERSION.SDK_INT >= 33) {
            obj = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
         } else {
            Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            if (!(extra instanceof ThesaurusModel)) {
               extra = null;
            }

            obj = (ThesaurusModel)extra;
         }

         ThesaurusModel model = (ThesaurusModel)obj;
         if (model != null) {
            fragment.getDocIdentityTypeProcessor().bindIdCardThesaurus(model, fragment.buildFieldMap());
         } else {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
         }
      }
   }

   /**
    * Builds a new map on each call, linking six IdCardField keys to their edit views in the
    * current binding. OTHER_TYPE is the only entry whose view gets no field processor of its own
    * in bindFields.
    */
   private final HashMap<IdCardField, EditFieldView> buildFieldMap() {
      return MapsKt.hashMapOf(TuplesKt.to(IdCardField.SERIAL, this.getBinding().efDocSerial), TuplesKt.to(IdCardField.NUMBER, this.getBinding().efDocNumber), TuplesKt.to(IdCardField.ISSUE_DATE, this.getBinding().efDocIssueDate), TuplesKt.to(IdCardField.ISSUER, this.getBinding().efDocIssue), TuplesKt.to(IdCardField.CODE_SUBDIVISION, this.getBinding().efDocCodeSubdivision), TuplesKt.to(IdCardField.OTHER_TYPE, this.getBinding().efDocOtherType));
   }

   /**
    * Connects each name and document edit view to its injected processor, then binds the save and
    * sign buttons to the wizard step. It reads wizardStep, so onViewCreated calls it only after
    * findStep has set that field.
    */
   private final void bindFields() {
      FragmentCashRequestWizardClientStepBinding binding = this.getBinding();
      FullNamePresenter lastNameProcessor = this.getLastNameProcessor();
      EditFieldView editFieldView = binding.efLastName;
      Intrinsics.checkNotNullExpressionValue(editFieldView, "efLastName");
      lastNameProcessor.setupNameField(editFieldView);
      InputTypeFieldHandler firstNameProcessor = this.getFirstNameViewProcessor();
      editFieldView = binding.efFirstName;
      Intrinsics.checkNotNullExpressionValue(editFieldView, "efFirstName");
      firstNameProcessor.bindView(editFieldView);
      this.getPatronymicViewProcessor().bindNumericView(binding.efPatronymic);
      this.getDocIdentityTypeProcessor().bindViews(this.buildFieldMap(), binding.efDocument);
      this.getDocSerialViewProcessor().bind(binding.efDocSerial);
      this.getDocNumberViewProcessor().bindEditField(binding.efDocNumber);
      this.getDocIssueDateViewProcessor().bindView(binding.efDocIssueDate);
      this.getDocIssuerViewProcessor().bindEditField(binding.efDocIssue);
      this.getDocCodeSubdivisionViewProcessor().bindLimitedField(binding.efDocCodeSubdivision);
      SignSaveStep actionButtonsProcessor = this.getActionButtonsViewProcessor();
      WizardStep wizardStep = this.wizardStep;
      WizardStep wizardStep1 = wizardStep;
      if (wizardStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         wizardStep1 = null;
      }

      MaterialButton saveButton = binding.btnSave;
      Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
      Button signButton = binding.btnSign;
      Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
      ClientStepFragment fragment = this;
      // Sign and save clicks go through the presenter's onButtonClick, which receives the current
      // cash request type code and the action, rather than going straight to the wizard step.
      SignSaveStep.bindWizardStep$default(actionButtonsProcessor, wizardStep1, saveButton, signButton, null, () -> onSignRequested(fragment), () -> onSaveRequested(fragment), 8, null);
   }

   /**
    * Reads the cash request type from the document when the button is clicked, so a type change
    * made after binding is still seen; onSaveRequested works the same way.
    */
   private static final Unit onSignRequested(ClientStepFragment fragment) {
      fragment.getPresenter().onButtonClick(fragment.getWizardOwner().getDocument().getCashRequestTypeField().getValue(), DocActionType.SIGN);
      return Unit.INSTANCE;
   }

   private static final Unit onSaveRequested(ClientStepFragment fragment) {
      fragment.getPresenter().onButtonClick(fragment.getWizardOwner().getDocument().getCashRequestTypeField().getValue(), DocActionType.SAVE);
      return Unit.INSTANCE;
   }

   /**
    * Started by the button action on the last name field. requireContext throws
    * IllegalStateException if the fragment is no longer attached.
    */
   private static final Unit launchEmployeeThesaurus(ClientStepFragment fragment) {
      ActivityResultLauncher<Intent> launcher = fragment.employeeLauncher;
      EmployeeThesaurusActivity.IntentBuilder intentBuilder = EmployeeThesaurusActivity.launcher;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      launcher.launch(intentBuilder.createIntent(context));
      return Unit.INSTANCE;
   }

   /**
    * Started by the button action on the document type field; its result arrives in
    * onDocTypeSelected.
    */
   private static final Unit launchDocTypeThesaurus(ClientStepFragment fragment) {
      ActivityResultLauncher<Intent> launcher = fragment.docTypeLauncher;
      DocIdentityTypeThesaurusActivity.IntentBuilder intentBuilder = DocIdentityTypeThesaurusActivity.launcher;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      launcher.launch(intentBuilder.createIntent(context));
      return Unit.INSTANCE;
   }

   /**
    * Builds a new ten-element array on each call, so a caller that changes it does not affect
    * later calls.
    */
   @Override
   public String[] getFieldNames() {
      return new String[]{"LAST_NAME", "FIRST_NAME", "PATRONYMIC", "IDCARD_TYPE", "IDCARD_OTHER", "IDCARD_SERIES", "IDCARD_NUMBER", "IDCARD_ISSUE_DATE", "IDCARD_CODE_SUBDIVISION", "IDCARD_ISSUER"};
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // findStep receives the WizardStep Kotlin class. If it returns null, the next check throws
      // UninitializedPropertyAccessException.
      this.wizardStep = (WizardStep)this.getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
      WizardStep wizardStep = this.wizardStep;
      WizardStep wizardStep1 = wizardStep;
      if (wizardStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         wizardStep1 = null;
      }

      wizardStep1.attach(this);
      this.getPresenter().attachView(this);
      FragmentCashRequestWizardClientStepBinding binding = this.getBinding();
      PaymentDocument paymentDocument = this.getWizardOwner().getDocument();
      binding.bind(paymentDocument);
      // The issue date field gets a date picker. The last name and document type fields get
      // buttons that open lookup screens. The first name, patronymic and the other document fields
      // get clear-text actions.
      binding.efDocIssueDate.addActions(new DatePickerAction(false, true, 1, null));
      binding.efFirstName.addActions(new ClearTextAction());
      binding.efPatronymic.addActions(new ClearTextAction());
      binding.efDocOtherType.addActions(new ClearTextAction());
      binding.efDocSerial.addActions(new ClearTextAction());
      binding.efDocNumber.addActions(new ClearTextAction());
      binding.efDocCodeSubdivision.addActions(new ClearTextAction());
      binding.efDocIssue.addActions(new ClearTextAction());
      ClientStepFragment fragment = this;
      binding.efLastName.addActions(new ButtonAction(true, () -> launchEmployeeThesaurus(fragment)));
      binding.efDocument.addActions(new ButtonAction(false, () -> launchDocTypeThesaurus(fragment), 1, null));
      this.bindFields();
      // Runs after bindFields, so the views are already bound. Only for the withdrawal code, the
      // stored identity card type is converted and its rules are applied to the document fields.
      // When fromValue returns null, the fields stay as they were bound.
      if (Intrinsics.areEqual(paymentDocument.getCashRequestTypeField().getValue(), CashRequestType.WITHDRAWAL.getCode())) {
         IdentityDocumentType identityType = IdentityDocumentType.Companion.fromValue(paymentDocument.getIdCardType().getValue());
         if (identityType != null) {
            this.getDocIdentityTypeProcessor().applyTypeRules(identityType, this.buildFieldMap());
         }
      }

   }

   /**
    * Fills the document fields from the loaded identity card data, using a freshly built field
    * map.
    */
   @Override
   public void showResult(IdCardInfo info) {
      Intrinsics.checkNotNullParameter(info, "info");
      this.getDocIdentityTypeProcessor().bindInfo(info, this.buildFieldMap());
   }

   /**
    * Saves only when isAllValid passes; if any check fails, nothing is saved.
    */
   @Override
   public void onSave() {
      if (this.isAllValid()) {
         StepActions stepActions = this.wizardStep;
         StepActions stepActions1 = stepActions;
         if (stepActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            stepActions1 = null;
         }

         stepActions1.save();
      }

   }

   /**
    * Uses the same validation gate as onSave, but calls confirm on the step.
    */
   @Override
   public void onConfirm() {
      if (this.isAllValid()) {
         StepActions stepActions = this.wizardStep;
         StepActions stepActions1 = stepActions;
         if (stepActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            stepActions1 = null;
         }

         stepActions1.confirm();
      }

   }

   /**
    * The getters used from onViewCreated throw while their field is null, so this injection must
    * come before view creation.
    */
   @Override
   public void injectComponent(WizardComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      component.getStepProcessorFactory().inject(this);
   }

   /**
    * Returns the injected value, or throws UninitializedPropertyAccessException naming the field
    * if injection has not set it; each getter below does the same for its own field.
    */
   public final SignSaveStep getActionButtonsViewProcessor() {
      SignSaveStep processor = this.actionButtonsViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
         processor = null;
      }

      return processor;
   }

   public final LimitedField getDocCodeSubdivisionViewProcessor() {
      LimitedField processor = this.docCodeSubdivisionViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("docCodeSubdivisionViewProcessor");
         processor = null;
      }

      return processor;
   }

   public final IdentityDocumentStep getDocIdentityTypeProcessor() {
      IdentityDocumentStep processor = this.docIdentityTypeProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("docIdentityTypeProcessor");
         processor = null;
      }

      return processor;
   }

   public final ResidenceFieldStep getDocIssueDateViewProcessor() {
      ResidenceFieldStep processor = this.docIssueDateViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("docIssueDateViewProcessor");
         processor = null;
      }

      return processor;
   }

   public final PayerAccountPresenter getDocIssuerViewProcessor() {
      PayerAccountPresenter processor = this.docIssuerViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("docIssuerViewProcessor");
         processor = null;
      }

      return processor;
   }

   public final ReceiverAccountPresenter getDocNumberViewProcessor() {
      ReceiverAccountPresenter processor = this.docNumberViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("docNumberViewProcessor");
         processor = null;
      }

      return processor;
   }

   public final PurposeField getDocSerialViewProcessor() {
      PurposeField processor = this.docSerialViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("docSerialViewProcessor");
         processor = null;
      }

      return processor;
   }

   public final InputTypeFieldHandler getFirstNameViewProcessor() {
      InputTypeFieldHandler processor = this.firstNameViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("firstNameViewProcessor");
         processor = null;
      }

      return processor;
   }

   public final FullNamePresenter getLastNameProcessor() {
      FullNamePresenter processor = this.lastNameProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lastNameProcessor");
         processor = null;
      }

      return processor;
   }

   public final NumericFieldPresenter getPatronymicViewProcessor() {
      NumericFieldPresenter processor = this.patronymicViewProcessor;
      if (processor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("patronymicViewProcessor");
         processor = null;
      }

      return processor;
   }

   /**
    * Shows a confirm dialog with a fixed title and the caller's message resource. It uses the
    * child fragment manager, so the dialog belongs to this fragment. An invalid resource id makes
    * getString throw Resources.NotFoundException.
    */
   @Override
   public void showDialog(int errorMessageResId) {
      ConfirmDialogFactory dialogFactory = ConfirmDialogFactory.INSTANCE;
      String title = this.getString(ResourceIds2.dialogTitle);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      String message = this.getString(errorMessageResId);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      DialogFragment dialog = ConfirmDialogFactory.create$default(dialogFactory, title, message, null, 4, null);
      dialog.show(this.getChildFragmentManager(), DialogHost.tagOf(dialog));
   }

   public final DepositWithdrawPresenter getPresenter() {
      DepositWithdrawPresenter depositWithdrawPresenter = this.presenter;
      if (depositWithdrawPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         depositWithdrawPresenter = null;
      }

      return depositWithdrawPresenter;
   }

   /**
    * Supplies both the WizardStep found in onViewCreated and the PaymentDocument whose cash
    * request type decides validation and button actions.
    */
   public final WizardOwner getWizardOwner() {
      WizardOwner owner = this.wizardOwner;
      if (owner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
         owner = null;
      }

      return owner;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getPresenter().resume();
   }

   /**
    * Clears the identity document fields through the document processor's resetFields.
    */
   @Override
   public void showError() {
      this.getDocIdentityTypeProcessor().resetFields();
   }

   /**
    * Joins the checks with & instead of &&, so every processor's isValid is called even after one
    * has failed; for a non-withdrawal type the last operand is just true. Example: with the
    * withdrawal code set, an invalid last name and all else valid, all nine checks still run and
    * the result is false.
    */
   @Override
   public boolean isAllValid() {
      // Identity document fields are checked only for withdrawals
      return this.getLastNameProcessor().isValid() & this.getFirstNameViewProcessor().isValid() & this.getPatronymicViewProcessor().isValid()
            & (Intrinsics.areEqual(this.getWizardOwner().getDocument().getCashRequestTypeField().getValue(), CashRequestType.WITHDRAWAL.getCode())
            ? this.getDocIdentityTypeProcessor().isValid() & this.getDocSerialViewProcessor().isValid() & this.getDocNumberViewProcessor().isValid() & this.getDocIssueDateViewProcessor().isValid() & this.getDocCodeSubdivisionViewProcessor().isValid() & this.getDocIssuerViewProcessor().isValid()
            : true);
   }
}
