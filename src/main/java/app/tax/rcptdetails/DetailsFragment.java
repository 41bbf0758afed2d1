/*
 * Runs one step of the tax payment wizard. It wires each budget field's view to an injected
 * presenter and binds the field views to the wizard document's observable values. Thesaurus
 * pickers return their results through three activity-result launchers. injectDependencies fills
 * the public fields; onViewCreated then looks up the DetailsTab step, attaches itself and binds
 * every view, and the Next button hands control to the step. getRequiredFieldKeys and isValid
 * report which fields this step owns and whether all of them pass their checks.
 */
package app.tax.rcptdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding2.TransferAbstractKt;
import app.binding2.ViewExtensions;
import app.payment2.ChargeBasisPresenter;
import app.payment2.ChargeCreatorField;
import app.payment2.ChargeKbkViewProcessor;
import app.payment2.DigitsField;
import app.payment2.FieldBindingPresenter;
import app.payment2.FieldBindingProcessor;
import app.payment2.ReceiveDateBinder;
import app.payment2.RecipientAccountPresenter;
import app.payment2.RequiredFieldHandler;
import app.payment2.SwitchPresenter;
import app.payment2.TaxChargePresenter;
import app.profile.PaymentType;
import app.resource.ids.ResourceIds2;
import app.thesaurus.ThesaurusModel;
import app.wizard.WizardComponent;

import binding.FragmentTaxWizardBudgetDetailsStepBindingImpl;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis.ChargeBasisThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;

import fragments.WizardStepFragment;

import input.widget.ButtonAction;
import input.widget.DatePickerAction;
import input.widget.HelpPopupAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tabs.fragments.DetailsTab;

import wizard.WizardOwner;

/**
 * The tax payment wizard's tax details step (DetailsTab): the budget fields of a tax payment — charge
 * creator (status), KBK, OKATO, charge basis, period, document number and date, code — and the
 * third-party payer. Each field is bound to its presenter, which writes the wizard's document; the
 * creator, KBK and basis open their thesaurus pickers. The public fields are set by
 * WizardComponent.taxDetailsComponent() before onViewCreated.
 */
public final class DetailsFragment extends WizardStepFragment<FragmentTaxWizardBudgetDetailsStepBindingImpl> {
    /**
     * The owner supplies the document whose values the fields show, the step lookup, the owner
     * type that decides the third-party keys and the picker flag, and the owner code passed to the
     * KBK picker.
     */
    public WizardOwner wizardOwner;
    public ChargeCreatorField chargeCreatorViewProcessor;
    public ChargeKbkViewProcessor chargeKbkViewProcessor;
    public FieldBindingPresenter chargeOkatoViewProcessor;
    public ChargeBasisPresenter chargeBasisViewProcessor;
    public TaxChargePresenter chargePeriodViewProcessor;
    public ReceiveDateBinder chargeNumDocViewProcessor;
    public DigitsField chargeDateDocViewProcessor;
    public RecipientAccountPresenter codeViewProcessor;
    public SwitchPresenter thirdPartySwitchViewProcessor;
    public RequiredFieldHandler thirdPartyInnViewProcessor;
    public FieldBindingProcessor thirdPartyKppViewProcessor;
    /**
     * Null until onViewCreated finds the step; the Next button works on this instance.
     */
    private DetailsTab wizardStep;
    /**
     * Each launcher belongs to one picker, and its callback writes the picked model back to a
     * field or a presenter.
     */
    private final ActivityResultLauncher<Intent> chargeCreatorLauncher;
    private final ActivityResultLauncher<Intent> kbkLauncher;
    private final ActivityResultLauncher<Intent> chargeBasisLauncher;

    public DetailsFragment() {
        // The binder inflates the layout's binding class; getBinding returns it once the view
        // exists.
        super(FragmentTaxWizardBudgetDetailsStepBindingImpl::inflate);
        // Registered here: AndroidX requires registration before the fragment is created.
        this.chargeCreatorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The creator result sets both the id and the name on the presenter; a cancelled pick
            // leaves the field as it was.
            ThesaurusModel model = pickedModel(result);
            if (model != null) {
                this.chargeCreatorViewProcessor.setChargeCreator(model.getId(), model.getName());
            }
        });
        this.kbkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            ThesaurusModel model = pickedModel(result);
            if (model != null) {
                // The KBK result is written as the field's text; no presenter is called here,
                // unlike the creator and basis results.
                getBinding().efChargeKbk.setText(model.getId());
            }
        });
        this.chargeBasisLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            ThesaurusModel model = pickedModel(result);
            if (model != null) {
                // Only the id of the basis model is used; its name is not stored.
                this.chargeBasisViewProcessor.setChargeBasisCode(model.getId());
            }
        });
    }

    /**
     * The model a thesaurus picker returned, or null when the pick was cancelled. An OK result without
     * the model is an error of the picker.
     */
    private static ThesaurusModel pickedModel(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        // A cancelled picker and an OK result without an Intent both give null, which every
        // callback treats as nothing picked.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return null;
        }
        Parcelable extra;
        // API 33 added the typed getParcelableExtra overload. Older devices use the untyped one,
        // and the instanceof check below covers both.
        if (Build.VERSION.SDK_INT >= 33) {
            extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
        } else {
            extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        }
        // A missing extra, or one of another class, throws IllegalStateException, so the callback
        // crashes instead of returning a silent null.
        if (!(extra instanceof ThesaurusModel)) {
            throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
        }
        return (ThesaurusModel) extra;
    }

    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Must run before onViewCreated, since every presenter field and wizardOwner are
        // dereferenced there.
        component.taxDetailsComponent().inject(this);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The wizard's title goes straight into the binding's title view, so this needs the view
        // to have been created.
        getBinding().tvTitle.setText(title);
    }

    /** The field keys of this step; the third party's only for a payment for a third party. */
    @Override
    public String[] getRequiredFieldKeys() {
        List<String> keys = new ArrayList<>();
        keys.add("CHARGE_CREATOR");
        keys.add("CHARGE_KBK");
        keys.add("CHARGE_OKATO");
        keys.add("CHARGE_BASIS");
        keys.add("CHARGE_PERIOD");
        keys.add("CHARGE_NUM_DOC");
        keys.add("CHARGE_DATE_DOC");
        keys.add("CODE");
        // When isOwnTransfer is true for the owner type, the two third-party keys are added,
        // giving ten keys instead of eight. The same flag goes to the creator picker.
        if (TransferAbstractKt.isOwnTransfer(wizardOwner.getOwnerType())) {
            keys.add("THIRD_PARTY_INN");
            keys.add("THIRD_PARTY_KPP");
        }
        return keys.toArray(new String[0]);
    }

    /** The non-short-circuit & runs every check, so each field shows its own hint. */
    @Override
    public boolean isValid() {
        return chargeCreatorViewProcessor.isValid()
                & chargeKbkViewProcessor.isValid()
                & chargeOkatoViewProcessor.isValid()
                & chargeBasisViewProcessor.isValid()
                & chargePeriodViewProcessor.isValid()
                & chargeNumDocViewProcessor.isValid()
                & chargeDateDocViewProcessor.isValid()
                & codeViewProcessor.isValid()
                & thirdPartySwitchViewProcessor.isValid()
                & thirdPartyInnViewProcessor.isValid()
                & thirdPartyKppViewProcessor.isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The step is found in the owner by its Kotlin class, so wizardOwner must be injected by
        // now. attach then links the step to this fragment before any field is bound.
        this.wizardStep = (DetailsTab) wizardOwner.getStep(Reflection.getOrCreateKotlinClass(DetailsTab.class));
        this.wizardStep.attach(this);
        FragmentTaxWizardBudgetDetailsStepBindingImpl binding = getBinding();
        // The creator button opens its picker for tax payments, with the same isOwnTransfer flag
        // that decides the required keys.
        binding.efChargeCreator.addActions(new ButtonAction(false, () -> {
            chargeCreatorLauncher.launch(ChargeCreatorThesaurusActivity.launcher.createIntent(requireContext(), PaymentType.TAX,
                    TransferAbstractKt.isOwnTransfer(wizardOwner.getOwnerType())));
            return Unit.INSTANCE;
        }, 1, null));
        // The KBK field gets a help popup and a picker button; the picker is given the owner code.
        binding.efChargeKbk.addActions(new HelpPopupAction(getString(ResourceIds2.helpChargeKbk), false, 2, null), new ButtonAction(true, () -> {
            kbkLauncher.launch(KbkThesaurusActivity.launcher.createIntent(requireContext(), wizardOwner.getOwnerCode()));
            return Unit.INSTANCE;
        }));
        binding.efChargeOkato.addActions(new HelpPopupAction(getString(ResourceIds2.helpChargeOkato), false, 2, null));
        binding.efChargeBasis.addActions(new ButtonAction(false, () -> {
            chargeBasisLauncher.launch(ChargeBasisThesaurusActivity.launcher.createIntent(requireContext()));
            return Unit.INSTANCE;
        }, 1, null));
        binding.efChargePeriod.addActions(new HelpPopupAction(getString(com.melrinia.mobile.R.string.help_tax_period), false, 2, null));
        binding.efChargeNumDoc.addActions(new HelpPopupAction(getString(ResourceIds2.help_charge_num_doc), false, 2, null));
        // The document date field gets both a help popup and a date picker.
        binding.efDateDoc.addActions(new HelpPopupAction(getString(ResourceIds2.help_date_doc), false, 2, null), new DatePickerAction(true, false, 2, null));
        binding.efCode.addActions(new HelpPopupAction(getString(ResourceIds2.helpCode), false, 2, null));
        // The basis is picked, not typed: the field shows the document's value (the layout binds no
        // expressions) and the presenter applies a change of it to the document.
        binding.efChargeBasis.setObservableField(wizardOwner.getDocument().getChargeBasis());
        // The typed fields show the document's values and take what the user types, as the budget payment's do.
        binding.efChargeKbk.setObservableField(wizardOwner.getDocument().getChargeKbk());
        binding.efChargeOkato.setObservableField(wizardOwner.getDocument().getChargeOkato());
        binding.efCode.setObservableField(wizardOwner.getDocument().getCode());
        binding.efChargePeriod.setObservableField(wizardOwner.getDocument().getChargePeriod());
        binding.efChargeNumDoc.setObservableField(wizardOwner.getDocument().getChargeNumDoc());
        binding.efDateDoc.setObservableField(wizardOwner.getDocument().getChargeDateDoc());
        chargeBasisViewProcessor.clear();
        // The creator is bound first: the KBK presenter reads it.
        chargeCreatorViewProcessor.bind(binding.efChargeCreator);
        // Besides its field, the KBK presenter receives the third-party switch, the already bound
        // creator presenter and the warning card view.
        chargeKbkViewProcessor.bind(binding.efChargeKbk, binding.layoutThirdParty.switchThirdParty, chargeCreatorViewProcessor, binding.cvChargeKbkWarning);
        chargeOkatoViewProcessor.bindField(binding.efChargeOkato);
        chargePeriodViewProcessor.bind(binding.efChargePeriod);
        chargeNumDocViewProcessor.bindReceiveDateView(binding.efChargeNumDoc);
        chargeDateDocViewProcessor.bindDigitsField(binding.efDateDoc);
        codeViewProcessor.bindAccountView(binding.efCode);
        // The switch is bound before the third-party INN and KPP views. All three presenters are
        // checked in isValid whatever the owner type.
        thirdPartySwitchViewProcessor.bind(binding.layoutThirdParty.switchThirdParty);
        thirdPartyInnViewProcessor.bindView(binding.layoutThirdParty.efInnThirdParty);
        thirdPartyKppViewProcessor.bindView(binding.layoutThirdParty.efKppThirdParty);
        // The step is copied into a local, so the click lambda uses the instance found in this
        // onViewCreated call.
        DetailsTab step = this.wizardStep;
        // Next only forwards the click to the step; this fragment makes no check of its own here.
        ViewExtensions.setOnClick(binding.btnNext, () -> {
            step.onNextClicked();
            return Unit.INSTANCE;
        });
    }
}
