/*
 * Drives the client KPP edit field. bind masks the field, decides from the client type, the
 * counterparty flag, the client type code and system properties whether a KPP is required, and
 * sets the KPP input's focused and enabled flags from that. For private-person transfers with no
 * requirement it fills in a value from the current text and the counterparty's default KPP, and
 * when a KPP is required it adds a dropdown of options. Listeners added at the end recompute focus
 * on client type code changes and clear the KPP hint on INN changes.
 */
package app.payment2;

import app.binding2.TransferChecks;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.payment.type.PaymentTransferType;
import app.profile.ClientType;
import app.profile.SystemProperties;
import app.resource.ids.LayoutIds;
import app.ui.spinner.SimpleSpinnerAdapter;
import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.DropdownAction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class ClientKppField extends BaseFieldPresenter {
    
    /**
     * The same ModelHolder that is passed to the base class, kept here for access to client info
     * and the counterparty.
     */
    private final ModelHolder modelHolder3;
    private final SystemProperties systemProperties;

    public ClientKppField(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        this.modelHolder3 = modelHolder;
        this.systemProperties = systemProperties;
    }

    public void bind(EditFieldView view) {
        if (view != null) {
            view.applyMask(getTransactionModel().getKppInput().getCurrentState());
        }
        if (view != null) {
            view.setPasswordMode();
        }
        boolean kppRequiredForCorp = isKppRequiredForCorp();
        boolean kppRequired = isKppRequired();
        // Focused and enabled differ only for own transfers: there the field can still be focused
        // but is never enabled.
        getTransactionModel().getKppInput().setFocused(kppRequired || kppRequiredForCorp);
        getTransactionModel().getKppInput().setEnabled(!TransferChecks.isOwnTransfer(getTransactionModel()) &&
                (kppRequiredForCorp || kppRequired));
        // Runs only when neither requirement holds, so a KPP the user must supply is never
        // overwritten here.
        if (getAnalytics() == PaymentTransferType.TO_PRIVATE_PERSON && !kppRequiredForCorp && !kppRequired) {
            String value = ConstantsLookup.getValueOrDefault(
                    getTransactionModel().getKppInput().getDisplayText(),
                    modelHolder3.getClientInfo().getCounterparty().getDefaultKpp()
            );
            getTransactionModel().getKppInput().setText(value);
        }
        if (kppRequired && view != null) {
            fillKppOptions(view);
        }
        observeType();
        observeFlag();
    }

    private boolean canEditKpp() {
        // Client type code '01' can always edit; any other code depends on the CAN_EDIT property,
        // where Boolean.parseBoolean treats null or anything but 'true' (in any case) as false.
        return Intrinsics.areEqual(getTransactionModel().getClientTypeInput().getDisplayText(), "01") ?
                true :
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CLN_KPP.CAN_EDIT"));
    }

    private boolean canEditWithCounterparty(boolean isRoz) {
        // A bank correspondent may edit when the counterparty flag is '1'; otherwise the general
        // canEditKpp rule applies.
        return (modelHolder3.getClientInfo().getClientType()
                == ClientType.BANK_CORR && isRoz) || canEditKpp();
    }

    private boolean isKppRequired() {
        // All four conditions must hold: the counterparty has KPP options, the transfer is not
        // between own accounts, the client is corporate or a bank correspondent, and either the
        // flag is not '1' or the code is listed. For example, flag '1' with code '02' still
        // requires a KPP, but flag '1' with code '03' does not.
        return modelHolder3.getClientInfo().getCounterparty().getKppOptions().length() > 0
                && !TransferChecks.isOwnTransfer(getTransactionModel())
                && CollectionsKt.listOf(
                        new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR}
        ).contains(modelHolder3.getClientInfo().getClientType())
                && (
                !Intrinsics.areEqual(getTransactionModel().getCounterpartyFlagInput().getDisplayText(), "1")
                        || CollectionsKt.listOf(
                        new String[]{"01", "02", "06", "08", "28", "31", "33"}
                ).contains(getTransactionModel().getClientTypeInput().getDisplayText())
        );
    }

    private boolean isKppRequiredForCorp() {
        return CollectionsKt.listOf(
                new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR}
        ).contains(modelHolder3.getClientInfo().getClientType())
                && canEditWithCounterparty(Intrinsics.areEqual(getTransactionModel().getCounterpartyFlagInput().getDisplayText(), "1"));
    }

    /**
     * The list starts with the default KPP followed by the ';'-separated options, so default 'A'
     * with options 'B;C' yields A, B, C.
     */
    private void fillKppOptions(EditFieldView view) {
        DropdownAction action = new DropdownAction(false, 1, null);
        view.addActions(action);
        List kppList = CollectionsKt.createListBuilder();
        kppList.add(modelHolder3.getClientInfo().getCounterparty().getDefaultKpp());
        for (String kpp : StringsKt.split(modelHolder3.getClientInfo().getCounterparty().getKppOptions(), new String[]{";"}, false, 0)) {
            kppList.add(kpp);
        }
        List kppItems = CollectionsKt.build(kppList);
        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter(view.getContext(), LayoutIds.spinnerItem);
        adapter.addAll(kppItems);
        action.setAdapter(adapter);
        // Selects the entry equal to the current text, or else index 0. With A, B, C and current
        // text 'C', index 2 is chosen; with 'X', the default 'A' is chosen and written back, so
        // the input always holds a list entry after this.
        Integer newIndex = kppItems.indexOf(getTransactionModel().getKppInput().getDisplayText());
        if (newIndex.intValue() < 0) {
            newIndex = null;
        }
        int actualIndex = newIndex != null ? newIndex.intValue() : 0;
        action.selectIndex(actualIndex);
        getTransactionModel().getKppInput().setText((String) kppItems.get(actualIndex));
        action.setOnItemSelected((it) -> {
            getTransactionModel().getKppInput().setText((String) kppItems.get((int) it));
            return Unit.INSTANCE;
        });
    }

    private void observeType() {
        // Only the focused flag is recomputed on client type code changes; enabled keeps the value
        // set in bind.
        getTransactionModel().getClientTypeInput().addTextListener((it, b) -> {
            getTransactionModel().getKppInput().setFocused(isKppRequiredForCorp() || isKppRequired());
            return Unit.INSTANCE;
        });
    }

    private void observeFlag() {
        // Listens to the INN input and clears the KPP hint on each of its text changes.
        getTransactionModel().getInnInput().addTextListener((it, b) -> {
            getTransactionModel().getKppInput().setHint(ConstantsLookup.getEmptyValue(StringCompanionObject.INSTANCE));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getKppInput();
    }
}
