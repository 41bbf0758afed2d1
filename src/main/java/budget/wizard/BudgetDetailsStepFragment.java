/*
 * A wizard step screen that collects budget payment details through seven injected field
 * processors, each bound to views of the inflated binding. Dependencies arrive through inject or
 * the ViewProcessorInjector setters, and each getter throws if its field is read before being set.
 * onViewCreated finds the step presenter from the wizard owner and attaches to it. It then adds
 * lookup and help actions to the fields and binds every processor. Two activity-result launchers
 * open reference lists for charge creator and KBK, and write the picked entry back into the form.
 * isValid asks all seven processors.
 */
package budget.wizard;

import wizard.WizardOwner;

import screen.BaseBindingFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.binding.BudgetDetailsStepBinding;

import app.binding2.TransferAbstractKt;
import app.binding2.ViewExtensions;

import app.payment2.ChargeCreatorField;
import app.payment2.ChargeKbkViewProcessor;
import app.payment2.FieldBindingPresenter;
import app.payment2.FieldBindingProcessor;
import app.payment2.RecipientAccountPresenter;
import app.payment2.RequiredFieldHandler;
import app.payment2.SwitchPresenter;

import app.profile.PaymentType;

import app.resource.ids.ResourceIds2;

import app.wizard.WizardComponent;

import input.widget.ButtonAction;
import input.widget.HelpPopupAction;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import step.WizardStepPresenter;

import app.thesaurus.ThesaurusModel;

public final class BudgetDetailsStepFragment extends BaseBindingFragment<BudgetDetailsStepBinding> {

    public BudgetDetailsStepFragment() {
        // BindingInflater produces the binding that getBinding returns in the methods below.
        super(BindingInflater.INSTANCE);
        final BudgetDetailsStepFragment fragment = this;
        // registerForActivityResult has to be called before the fragment reaches the created
        // state, so both launchers are set up in the constructor. fragment is captured so the
        // static handlers act on this instance.
        chargeCreatorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onChargeCreatorResult(fragment, result));
        kbkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onKbkResult(fragment, result));
    }

    /**
     * These public fields are filled by injection; code here reads them only through the getters,
     * which throw while a field is still null.
     */
    public WizardOwner wizardOwner;

    public ChargeCreatorField chargeCreatorViewProcessor;

    public ChargeKbkViewProcessor chargeKbkViewProcessor;

    public FieldBindingPresenter chargeOkatoViewProcessor;

    public RecipientAccountPresenter codeViewProcessor;

    public SwitchPresenter thirdPartySwitchViewProcessor;

    public RequiredFieldHandler thirdPartyInnViewProcessor;

    public FieldBindingProcessor thirdPartyKppViewProcessor;

    /**
     * Set in onViewCreated from the wizard owner, then used for attach and for the Next button
     * handler.
     */
    private WizardStepPresenter wizardStep;

    private final ActivityResultLauncher<Intent> chargeCreatorLauncher;

    private final ActivityResultLauncher<Intent> kbkLauncher;

    /**
     * Results that are not RESULT_OK, or that carry no data, are ignored. An OK result must hold a
     * ThesaurusModel under EXTRA_KEY_THESAURUS_MODEL, otherwise IllegalStateException is thrown.
     */
    private static void onChargeCreatorResult(final BudgetDetailsStepFragment fragment, final ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        final var intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            final Parcelable parcelableExtra;
            // The typed overload of getParcelableExtra is available from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                final Parcelable legacyExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                // On older platforms the untyped extra is read and discarded unless it is a
                // ThesaurusModel, so an extra of the wrong type fails the same way as a missing
                // one.
                parcelableExtra = legacyExtra instanceof ThesaurusModel ? legacyExtra : null;
            }
            if (parcelableExtra == null) {
                throw new IllegalStateException(
                        (new StringBuilder()).append("Не передан обязательный аргумент ")
                                .append("EXTRA_KEY_THESAURUS_MODEL")
                                .toString()
                                .toString()
                );
            }
            final ThesaurusModel thesaurusModel = (ThesaurusModel) parcelableExtra;

            // Passes the model's id and name to the charge creator processor instead of writing
            // the field text directly.
            fragment.getChargeCreatorViewProcessor().setChargeCreator(thesaurusModel.getId(), thesaurusModel.getName());
        }
    }

    /**
     * Uses the same checks as the charge creator handler, but only the picked model's id is used,
     * written as the KBK field text; its name is ignored.
     */
    private static void onKbkResult(final BudgetDetailsStepFragment fragment, final ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        final var intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            final Parcelable parcelableExtra;
            // The typed overload of getParcelableExtra is available from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                final Parcelable legacyExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                parcelableExtra = legacyExtra instanceof ThesaurusModel ? legacyExtra : null;
            }
            if (parcelableExtra == null) {
                throw new IllegalStateException(
                        (new StringBuilder()).append("Не передан обязательный аргумент ")
                                .append("EXTRA_KEY_THESAURUS_MODEL")
                                .toString()
                                .toString()
                );
            }
            final ThesaurusModel thesaurusModel = (ThesaurusModel) parcelableExtra;

            ((BudgetDetailsStepBinding) fragment.getBinding()).efChargeKbk.setText(thesaurusModel.getId());
        }
    }

    /**
     * Returns Unit so it can serve as a Kotlin Function0 for a field's button action. The intent
     * carries the BUDGET payment type and whether the owner type counts as an own transfer.
     */
    private static Unit openChargeCreator(final BudgetDetailsStepFragment fragment) {
        fragment.chargeCreatorLauncher.launch(
                ChargeCreatorThesaurusActivity.launcher.createIntent(fragment.requireContext(), PaymentType.BUDGET, TransferAbstractKt.isOwnTransfer(fragment.getWizardOwner().getOwnerType())));

        return Unit.INSTANCE;
    }

    /**
     * The KBK list is opened for the wizard owner's code.
     */
    private static Unit openKbk(final BudgetDetailsStepFragment fragment) {
        fragment.kbkLauncher.launch(KbkThesaurusActivity.launcher.createIntent(fragment.requireContext(), fragment.getWizardOwner().getOwnerCode()));

        return Unit.INSTANCE;
    }

    @Override
    public String[] getPermissions() {
        // Builds the keys in a fixed order: the first four are always present, and THIRD_PARTY_INN
        // and THIRD_PARTY_KPP are added only for an own transfer, giving four or six entries.
        final List list = CollectionsKt.createListBuilder();
        ((Collection) list).add("CHARGE_CREATOR");
        ((Collection) list).add("CHARGE_KBK");
        ((Collection) list).add("CHARGE_OKATO");
        ((Collection) list).add("CODE");

        if (TransferAbstractKt.isOwnTransfer(this.getWizardOwner().getOwnerType())) {
            ((Collection) list).add("THIRD_PARTY_INN");
            ((Collection) list).add("THIRD_PARTY_KPP");
        }

        // The built list is copied into a String array of the same length.
        return (String[]) ((Collection) CollectionsKt.build(list)).toArray(new String[0]);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The presenter is looked up by its Kotlin class among the owner's objects. If none is
        // found, the code fails at once with an uninitialized-property exception.
        this.wizardStep = (WizardStepPresenter) this.getWizardOwner().find(Reflection.getOrCreateKotlinClass(WizardStepPresenter.class));
        WizardStepPresenter step = this.wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        }

        // Attaching comes before any field is wired, so the step presenter already holds this
        // fragment when the processors below are bound.
        step.attach(this);

        BudgetDetailsStepBinding binding = this.getBinding();
        // The layout receives the owner type before any processor is bound.
        binding.setOwnerType(this.getWizardOwner().getOwnerType());

        EditFieldView creatorField = binding.efChargeCreator;
        BudgetDetailsStepFragment fragment = this;
        Function0 function0 = () -> openChargeCreator(fragment);
        // The charge creator field gets a lookup button that opens the reference list. The OKATO
        // and code fields get only help popups.
        creatorField.addActions(new ButtonAction(false, function0, 1, null));
        EditFieldView okatoField = binding.efChargeOkato;
        // Help texts are resolved from string resources each time the view is created.
        HelpPopupAction okatoHelpPopupAction = new HelpPopupAction(this.getString(ResourceIds2.helpChargeOkato), false, 2, null);
        okatoField.addActions(okatoHelpPopupAction);
        EditFieldView codeField = binding.efCode;
        HelpPopupAction codeHelpPopupAction = new HelpPopupAction(this.getString(ResourceIds2.helpCode), false, 2, null);
        codeField.addActions(codeHelpPopupAction);
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // wizardStep is read and checked again. NextClickHandler calls onNextClicked on this
        // presenter when btnNext is clicked.
        WizardStepPresenter next = this.wizardStep;
        if (next == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            next = null;
        }

        ViewExtensions.onClick(btnNext, new NextClickHandler(next));
        EditFieldView kbkField = binding.efChargeKbk;
        HelpPopupAction kbkHelpPopupAction = new HelpPopupAction(this.getString(ResourceIds2.helpChargeKbk), false, 2, null);
        Function0<Unit> onKbkClick = () -> openKbk(fragment);
        // The KBK field gets both a help popup and a lookup button; this button passes true
        // explicitly, unlike the charge creator's button.
        kbkField.addActions(kbkHelpPopupAction, new ButtonAction(true, onKbkClick));
        ChargeCreatorField chargeCreatorView = this.getChargeCreatorViewProcessor();
        EditFieldView creator = ((BudgetDetailsStepBinding) this.getBinding()).efChargeCreator;
        Intrinsics.checkNotNullExpressionValue(creator, "efChargeCreator");
        chargeCreatorView.bind(creator);
        ChargeKbkViewProcessor kbkView = this.getChargeKbkViewProcessor();
        EditFieldView kbk = ((BudgetDetailsStepBinding) this.getBinding()).efChargeKbk;
        SwitchMaterial kbkCheckbox = ((BudgetDetailsStepBinding) this.getBinding()).layoutThirdParty.switchThirdParty;
        ComposeView warning = ((BudgetDetailsStepBinding) this.getBinding()).cvChargeKbkWarning;
        Intrinsics.checkNotNullExpressionValue(warning, "cvChargeKbkWarning");
        Intrinsics.checkNotNullExpressionValue(kbk, "efChargeKbk");
        // Besides its own field and warning view, the KBK processor receives the third-party
        // switch and the charge creator processor, which was bound on the lines just above.
        kbkView.bind(kbk, kbkCheckbox, chargeCreatorView, warning);

        FieldBindingPresenter okatoView = this.getChargeOkatoViewProcessor();
        EditFieldView okato = ((BudgetDetailsStepBinding) this.getBinding()).efChargeOkato;
        Intrinsics.checkNotNullExpressionValue(okato, "efChargeOkato");
        okatoView.bindField(okato);

        RecipientAccountPresenter codeView = this.getCodeViewProcessor();
        EditFieldView code = ((BudgetDetailsStepBinding) this.getBinding()).efCode;
        Intrinsics.checkNotNullExpressionValue(code, "efCode");
        codeView.bindAccountView(code);

        SwitchPresenter thirdPartySwitchView = this.getThirdPartySwitchViewProcessor();
        // This is the same switch view already handed to the KBK processor, so two processors
        // receive one switch.
        SwitchMaterial thirdPartySwitch = ((BudgetDetailsStepBinding) this.getBinding()).layoutThirdParty.switchThirdParty;
        Intrinsics.checkNotNullExpressionValue(thirdPartySwitch, "switchThirdParty");
        thirdPartySwitchView.bind(thirdPartySwitch);


        // The third-party INN and KPP fields are bound whatever the owner type, although
        // getPermissions lists them only for own transfers.
        RequiredFieldHandler innView = this.getThirdPartyInnViewProcessor();
        EditFieldView inn = ((BudgetDetailsStepBinding) this.getBinding()).layoutThirdParty.efInnThirdParty;
        Intrinsics.checkNotNullExpressionValue(inn, "efInnThirdParty");
        innView.bindView(inn);

        FieldBindingProcessor kppView = this.getThirdPartyKppViewProcessor();
        EditFieldView kpp = ((BudgetDetailsStepBinding) this.getBinding()).layoutThirdParty.efKppThirdParty;
        Intrinsics.checkNotNullExpressionValue(kpp, "efKppThirdParty");
        kppView.bindView(kpp);
    }

    @Override
    public void inject(final WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Fills the public fields through the budget-details component; this must happen before
        // onViewCreated, because every getter it calls throws while its field is unset.
        component.getTrancheComponent().getBudgetDetailsComponent().inject(this);
    }

    /**
     * Each getter throws the Kotlin uninitialized-property exception when injection has not set
     * its field, rather than returning null.
     */
    public ChargeCreatorField getChargeCreatorViewProcessor() {

        final ChargeCreatorField processor = this.chargeCreatorViewProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeCreatorViewProcessor");
        }

        return processor;
    }

    public ChargeKbkViewProcessor getChargeKbkViewProcessor() {

        final ChargeKbkViewProcessor processor = this.chargeKbkViewProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeKbkViewProcessor");
        }

        return processor;
    }

    public FieldBindingPresenter getChargeOkatoViewProcessor() {

        final FieldBindingPresenter processor = this.chargeOkatoViewProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeOkatoViewProcessor");
        }

        return processor;
    }

    public RecipientAccountPresenter getCodeViewProcessor() {

        final RecipientAccountPresenter processor = this.codeViewProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
        }

        return processor;
    }

    public RequiredFieldHandler getThirdPartyInnViewProcessor() {

        final RequiredFieldHandler processor = this.thirdPartyInnViewProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyInnViewProcessor");
        }

        return processor;
    }

    public FieldBindingProcessor getThirdPartyKppViewProcessor() {

        final FieldBindingProcessor processor = this.thirdPartyKppViewProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyKppViewProcessor");
        }

        return processor;
    }

    public SwitchPresenter getThirdPartySwitchViewProcessor() {

        final SwitchPresenter processor = this.thirdPartySwitchViewProcessor;
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartySwitchViewProcessor");
        }

        return processor;
    }

    public WizardOwner getWizardOwner() {

        final WizardOwner owner = this.wizardOwner;
        if (owner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        }

        return owner;
    }

    @Override
    public void setTitle(final String title) {
        // Rejects a null title before writing it to tvTitle.
        Intrinsics.checkNotNullParameter(title, "title");
        ((BudgetDetailsStepBinding) this.getBinding()).tvTitle.setText(title);
    }

    @Override
    public boolean isValid() {
        // The non-short-circuit & calls isValid on all seven processors even after one returns
        // false. The step is valid only when every processor returns true.
        return this.getChargeCreatorViewProcessor().isValid()
                & this.getChargeKbkViewProcessor().isValid()
                & this.getChargeOkatoViewProcessor().isValid()
                & this.getCodeViewProcessor().isValid()
                & this.getThirdPartySwitchViewProcessor().isValid()
                & this.getThirdPartyInnViewProcessor().isValid()
                & this.getThirdPartyKppViewProcessor().isValid();
    }

}
