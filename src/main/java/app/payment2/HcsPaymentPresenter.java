/*
 * Drives an HCS payment checkbox and the HCS type, id, month and year fields beside it. bind
 * installs the checkbox listener and then applies the configured check mode. Each toggle runs
 * applyPaymentState. It either resets the HCS fields and strips the tag from the details text, or
 * selects the current HCS type in the dropdown. It then sets visibility and the id field's enabled
 * and focused state.
 */
package app.payment2;

import input.widget.DropdownAction;
import input.widget.HelpPopupAction;

import app.util.ConstantsLookup;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.profile.HcsType;
import app.profile.SystemProperties;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Reflection;

import app.binding2.ViewExtensions;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;
import kotlin.jvm.internal.StringCompanionObject;

public final class HcsPaymentPresenter extends HcsPresenter {
    private final SystemProperties clientProperties;
    public HcsPaymentPresenter(SystemProperties clientProperties, ModelHolder modelHolder) {
        super(modelHolder);
        this.clientProperties = clientProperties;
    }

    private void applyModeState(CheckBox view) {
        // The mode comes from client properties, with "none" passed as the default. "none"
        // unchecks and locks the box, "error" checks and locks it, "warning" checks it but leaves
        // it editable, and any other value leaves the box as it is.
        String mode = ConstantsLookup.getOrDefault(this.clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE"), "none");
        // The hash case only narrows the branch; the equals check decides it.
        switch(mode.hashCode()) {
            case 3387192:
                if (mode.equals("none")) {
                    view.setChecked(false);
                    view.setEnabled(false);
                }
                break;
            case 96784904:
                if (mode.equals("error")) {
                    view.setChecked(true);
                    view.setEnabled(false);
                }
                break;
            case 1124446108:
                if (mode.equals("warning")) {
                    view.setChecked(true);
                    view.setEnabled(true);
                }
        }

    }

    private static void onHcsPaymentChecked(HcsPaymentPresenter presenter, EditFieldView view, EditFieldView hcsIdEditField, EditFieldView hcsMonthEditField, EditFieldView hcsYearEditField, InputFieldViewModel detailsDocValue, CompoundButton buttonView, boolean isChecked) {
        presenter.applyPaymentState(isChecked, view, hcsIdEditField, hcsMonthEditField, hcsYearEditField, detailsDocValue);
        // clearHcsPeriod runs after applyPaymentState on both check and uncheck, so the id hint is
        // reset last either way.
        presenter.clearHcsPeriod();
    }

    private void applyPaymentState(boolean checked, EditFieldView view, EditFieldView hcsIdEditField, EditFieldView hcsMonthEditField, EditFieldView hcsYearEditField, InputFieldViewModel detailsDocValue) {
        // An HCS type code that HcsType does not recognise is treated as IPD.
        HcsType hcsType = HcsType.Companion.fromCode(this.getTransactionModel().getHcsType().getDisplayText());
        if (hcsType == null) {
            hcsType = HcsType.IPD;
        }

        HelpPopupAction helpAction = (HelpPopupAction) hcsIdEditField.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (!checked) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            view.setText(ConstantsLookup.toCode(stringCompanion));
            this.getTransactionModel().getHcsType().setText(ConstantsLookup.toCode(stringCompanion));
            hcsMonthEditField.setText(ConstantsLookup.toCode(stringCompanion));
            hcsYearEditField.setText(ConstantsLookup.toCode(stringCompanion));
            hcsIdEditField.setText(ConstantsLookup.toCode(stringCompanion));
            if (helpAction != null) {
                helpAction.setHelpText(ConstantsLookup.toCode(stringCompanion));
            }

            this.getTransactionModel().getHcsYear().setHint(ConstantsLookup.toCode(stringCompanion));
            this.getTransactionModel().getHcsMonth().setHint(ConstantsLookup.toCode(stringCompanion));
            this.getTransactionModel().getHcsId().setHint(ConstantsLookup.toCode(stringCompanion));
            detailsDocValue.setTextFromUser(this.buildDefaultText());
        } else {
            DropdownAction dropdownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (dropdownAction != null) {
                // The dropdown index is the enum ordinal, so HcsType's declaration order must
                // match the order of the dropdown items.
                dropdownAction.selectIndex(hcsType.ordinal());
                dropdownAction.getOnItemSelected().invoke(hcsType.ordinal());
            }
        }

        if (helpAction != null) {
            helpAction.setActive(checked);
        }

        ViewExtensions.setVisible(view, checked);
        // Month and year appear only when the box is checked and the type is not IPD: checked with
        // ZHKU shows them, while checked with IPD or an unknown code hides them.
        ViewExtensions.setVisible(hcsMonthEditField, checked && hcsType != HcsType.IPD);
        ViewExtensions.setVisible(hcsYearEditField, checked && hcsType != HcsType.IPD);
        this.getTransactionModel().getHcsId().setEnabled(checked);
        this.getTransactionModel().getHcsId().setFocused(checked);
    }

    private void clearHcsPeriod() {
        this.getTransactionModel().getHcsId().setHint(ConstantsLookup.toCode(StringCompanionObject.INSTANCE));
    }

    public final void bind(CheckBox hcsPaymentView, EditFieldView hcsTypeView, EditFieldView hcsIdView, EditFieldView hcsMonthView, EditFieldView hcsYearView, InputFieldViewModel detailsDocValue) {
        // The listener is set before applyModeState so that a mode which checks the box fires it
        // and lays out the fields; setChecked(false) on an already unchecked box does not notify.
        hcsPaymentView.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            HcsPaymentPresenter.onHcsPaymentChecked(this, hcsTypeView, hcsIdView, hcsMonthView, hcsYearView, detailsDocValue, compoundButton, isChecked);
        });
        this.applyModeState(hcsPaymentView);
    }
}
