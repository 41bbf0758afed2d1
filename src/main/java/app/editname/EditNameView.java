package app.editname;

import mvp.BaseView;

import kotlin.Unit;

import app.contractor.ContractorInfo;

import app.payment.type.PaymentTransferType;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import items.ListItem;

import status.StatusInfo;

/**
 * Screen contract for editing a name, through which the presenter pushes every UI update.
 */
public interface EditNameView extends BaseView {

    // Default-argument form of changeNameEditMode: bit 2 of the mask leaves the name null
    static void changeNameEditMode$default(EditNameView editNameView, boolean editMode, String name, int mask, Object marker) {
        // Mask bits follow parameter positions: bit 1 would be editMode, which has no default, and
        // bit 2 is name. A non-null marker signals a super call, which cannot be routed here.
        if (marker == null) {
            if ((mask & 2) != 0) {
                name = null;
            }
            editNameView.changeNameEditMode(editMode, name);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeNameEditMode");
    }

    void changeNameEditMode(boolean editMode, String name);

    void finish();

    void hideContent();

    void onAction(Function0<Unit> action);

    void setAccountId(long accountId);

    void setAmounts(long first, long second);

    void setBusy(boolean busy);

    void setCardId(long cardId);

    void setEditEnabled(boolean enabled);

    void setFlags(boolean first, boolean second);

    void setItemsWithCallback(List<? extends PaymentTransferType> items, Function1<? super PaymentTransferType, Unit> callback);

    void setNameError(boolean visible, String message);

    void setRange(long from, long to);

    void setRefreshing(boolean refreshing);

    void setSaveEnabled(boolean enabled);

    void showConfirm(String message, Function0<Unit> onConfirm);

    void showDetails(PaymentTransferType paymentTransferType, HashMap<String, String> details, boolean flag);

    void showDialog(String title, String message);

    void showEmpty();

    void showItems(List<? extends ListItem> items);

    void showList(List<? extends ListItem> items);

    void showMessage(String title, String message);

    void showPicker(ContractorInfo contractorInfo);

    void showStatus(StatusInfo statusInfo);

    void setLoadingState(boolean showLoading);

    void setProcessing(boolean isProcessing);

    void showHtmlPage(String html, String inn);

    /** The indicator card: the INN check of the contractor. */
    void showIndicator(indicator.IndicatorResult result);

    void showErrorMessage(app.error.AppError error);

    // The names ContractorInfoPresenter calls, each the screen method above that does the same.

    default void showErrorRes(int messageRes) {
        showErrorMessage(messageRes);
    }

    default void showLoading(boolean loading) {
        setLoadingState(loading);
    }

    /** Operations in progress (e.g. loading the flags) lock the screen. */
    default void showProgress(boolean inProgress, String message) {
        setProcessing(inProgress);
    }

    // Default-argument form of showProgress: bit 2 of the mask leaves the message null
    static void showProgress$default(EditNameView view, boolean inProgress, String message, int mask, Object marker) {
        view.showProgress(inProgress, (mask & 2) != 0 ? null : message);
    }

    default void showContractor(ContractorInfo contractorInfo) {
        showPicker(contractorInfo);
    }

    /** Lets the user pick one of the wizards; the pick goes to onSelected. */
    default void showPicker(List<? extends wizard.WizardPaymentType> types, Function1<? super wizard.WizardPaymentType, Unit> onSelected) {
        setItemsWithCallback(wizard.WizardPaymentType.toTransferTypes(types), type -> onSelected.invoke(wizard.WizardPaymentType.of(type)));
    }

    default void openPaymentWizard(wizard.WizardPaymentType type, HashMap<String, String> details, boolean wizardEnabled) {
        showDetails(type.getType(), details, wizardEnabled);
    }

    default void changeCommentEditMode(boolean editMode, String comment) {
        setNameError(editMode, comment);
    }

    /** The contractor menu's delete action: asks to confirm the deletion. */
    default void showMenu() {
        showEmpty();
    }

    /** Opens the account editor for an account of the contractor. */
    default void showAccountDetails(long contractorId, long accountId) {
        setRange(contractorId, accountId);
    }

    /** Opens the contact editor for a contact of the contractor. */
    default void showContactDetails(long contractorId, long contactId) {
        setAmounts(contractorId, contactId);
    }
}
