package app.payments.recipient;

import android.os.Bundle;
import android.view.View;

import app.binding.CommonHcsEditBinding;
import app.binding.FragmentRecipientWizardHcsDetailsStepBinding;
import app.binding2.ViewExtensions;
import app.inputfield.InputFieldViewModel;
import app.payment2.DocumentYearController;
import app.payment2.HcsDocumentPresenter;
import app.payment2.HcsPaymentField;
import app.payment2.HcsPaymentPresenter;
import app.payment2.MonthPickerField;
import app.util.ConstantsLookup;
import app.wizard.WizardComponent;

import fragments.WizardStepFragment;

import input.widget.DropdownAction;
import input.widget.HelpPopupAction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import steps.HcsDetailsStep;

import wizard.WizardOwner;

/**
 * The HCS (housing and utilities) step of the payment to a recipient: the "HCS payment" box, the HCS
 * document type, its id, month and year. The presenters write the document's HCS fields and keep the
 * HCS tag of the payment details (the document's HCS info) in step with them, as the SBP B2B form's
 * HCS block does. The public fields are set by WizardComponent.hcsDetailsComponent() before
 * onViewCreated.
 */
public final class HcsDetailsFragment extends WizardStepFragment<FragmentRecipientWizardHcsDetailsStepBinding> {
    public WizardOwner wizardOwner;
    public HcsPaymentPresenter hcsPaymentViewProcessor;
    public HcsDocumentPresenter hcsTypeViewProcessor;
    public HcsPaymentField hcsIdViewProcessor;
    public MonthPickerField hcsMonthViewProcessor;
    public DocumentYearController hcsYearViewProcessor;
    private HcsDetailsStep wizardStep;

    public HcsDetailsFragment() {
        super(FragmentRecipientWizardHcsDetailsStepBinding::inflate);
    }

    @Override
    public void injectDependencies(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.hcsDetailsComponent().inject(this);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }

    @Override
    public String[] getRequiredFieldKeys() {
        return new String[]{"HCS_TYPE", "HCS_ID", "HCS_MONTH", "HCS_YAER", "HCS_INFO"};
    }

    /** The non-short-circuit & runs every check, so each field shows its own hint. */
    @Override
    public boolean isValid() {
        return hcsIdViewProcessor.isValid() & hcsMonthViewProcessor.isValid() & hcsYearViewProcessor.isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.wizardStep = (HcsDetailsStep) wizardOwner.findStep(Reflection.getOrCreateKotlinClass(HcsDetailsStep.class));
        this.wizardStep.attach(this);
        CommonHcsEditBinding hcs = getBinding().layoutHcs;
        hcs.efHcsType.addActions(new DropdownAction(false, 1, null));
        hcs.efHcsMonth.addActions(new DropdownAction(false, 1, null));
        hcs.efHcsYear.addActions(new DropdownAction(false, 1, null));
        // The id's help text is set by the type presenter when a type is chosen.
        hcs.efHcsId.addActions(new HelpPopupAction(ConstantsLookup.empty(StringCompanionObject.INSTANCE), false, 2, null));
        InputFieldViewModel hcsInfo = wizardOwner.getDocument().getHcsInfo();
        hcsTypeViewProcessor.bind(hcs.efHcsType, hcs.efHcsId, hcs.efHcsMonth, hcs.efHcsYear, hcsInfo);
        hcsYearViewProcessor.bindView(hcs.efHcsYear, hcsInfo);
        hcsMonthViewProcessor.bind(hcs.efHcsMonth, hcsInfo);
        hcsIdViewProcessor.bind(hcs.efHcsId, hcs.cbHcsPayment, hcsInfo);
        // Last: applying the check mode may tick the box, which selects the type in the dropdown the
        // type presenter has filled.
        hcsPaymentViewProcessor.bind(hcs.cbHcsPayment, hcs.efHcsType, hcs.efHcsId, hcs.efHcsMonth, hcs.efHcsYear, hcsInfo);
        HcsDetailsStep step = this.wizardStep;
        ViewExtensions.setOnClick(getBinding().btnNext, () -> {
            step.onNextClicked();
            return Unit.INSTANCE;
        });
    }

}
