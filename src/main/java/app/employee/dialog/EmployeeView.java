package app.employee.dialog;

import androidx.annotation.StringRes;

import app.employee.dialog.model.DialogType;
import app.es.order.EsOrderParam;
import app.esign.model.CreateEsStartParam;
import app.keypassword.StepInitParam;
import app.keys.model.KeyTimestamp;
import app.transfer.TransferModel;

import items.ListItem;
import mvp.BaseView;
import parcel.result.ParcelableError;
import signkey.SignKeyParam;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The employee access tab as {@link EmployeePresenter} drives it: access to the bank (the switch),
 * the login (e-mail and phone) with its save button and the hints around it, and the list of the
 * employee's signature keys and key orders.
 *
 * The screen (EmployeeAccessFragment) implements the abstract methods, named after its views; the
 * presenter calls the default methods, named after what it decides, and each of those says which
 * part of the screen it drives.
 */
public interface EmployeeView extends BaseView {

    // What the screen implements.

    void showChooserDialog(String[] list);

    void showConfirmation(String message, Function0<Unit> confirmListener);

    void showConfirmDialog();

    void showEmployee(TransferModel employee);

    void showPhoneError(@StringRes int message);

    void showClickableMessage(@StringRes int message, DialogType dialogType);

    void showSentEmail(String email);

    void showFieldErrors(Integer emailMessage, Integer phoneMessage);

    void setAuthBlockVisible(boolean isVisible);

    void setAccessBankGroupVisible(boolean isVisible);

    void setLoginAuthVisible(boolean isVisible);

    void setAccessErrorVisible(boolean isVisible);

    void setAccessBankChecked(boolean isChecked);

    void setAccessBankEnabled(boolean isEnabled);

    void setEmailFieldEnabled(boolean isEditable);

    void setPhoneFieldEnabled(boolean isEditable);

    void setSaveVisible(boolean isVisible);

    void setCreateEsVisible(boolean isVisible);

    void setKeysListVisible(boolean isVisible);

    void setKeys(List<? extends ListItem> list);

    void setSaveEnabled(boolean isEnabled);

    void showCertificate(File file);

    void openSignKeySelection();

    void openOrderView(EsOrderParam param);

    void openKeyView(KeyTimestamp param);

    void openSetFingerprintPassword(SignKeyParam signKeyParam);

    void navigateBack();

    void showTemporaryBlockedMessage(@StringRes int message);

    /** Starts a step-manager flow whose end reloads the keys (creating a signature). */
    void openStepManager(ParcelableError param);

    /** Starts a step-manager flow whose end is not awaited (changing a key's password). */
    void openStepManagerWithFallback(ParcelableError param);

    void openBankContacts();

    // What the presenter calls.

    /** Whether the bank access switch can be turned. */
    default void setDeleteEnabled(boolean enabled) {
        setAccessBankEnabled(enabled);
    }

    /** Whether the phone of the login can be edited. */
    default void setPhoneEditable(boolean editable) {
        setPhoneFieldEnabled(editable);
    }

    /** Whether the login (e-mail) can be edited. */
    default void setAccountEditable(boolean editable) {
        setEmailFieldEnabled(editable);
    }

    /** Whether the login can be saved at all (the save button is shown). */
    default void setEditable(boolean editable) {
        setSaveVisible(editable);
    }

    /** The warning that the employee is blocked or dismissed. */
    default void setWarningVisible(boolean visible) {
        setAccessErrorVisible(visible);
    }

    /** The state of the bank access switch. */
    default void setListVisible(boolean visible) {
        setAccessBankChecked(visible);
    }

    /** The hint on who changes the login, with its link. */
    default void setDialogType(@StringRes int message, DialogType dialogType) {
        showClickableMessage(message, dialogType);
    }

    /** The hint that the login is blocked (temporarily or for good). */
    default void setPriority(@StringRes int message) {
        showTemporaryBlockedMessage(message);
    }

    /** The address the login details were sent to, with the button that sends them again. */
    default void setPhone(String login) {
        showSentEmail(login);
    }

    /** The bank access group (switch and its title). */
    default void setMessageEnabled(boolean enabled) {
        setAccessBankGroupVisible(enabled);
    }

    /** The login group (e-mail and phone fields). */
    default void setPhoneMenuVisible(boolean visible) {
        setLoginAuthVisible(visible);
    }

    /** The whole access block of a login the user may hand out. */
    default void setInviteEnabled(boolean enabled) {
        setAuthBlockVisible(enabled);
    }

    default void bindEmployee(TransferModel employee) {
        showEmployee(employee);
    }

    default void showSuccessMessage(@StringRes int message) {
        showMessageRes(message);
    }

    default void showMessageId(@StringRes int message) {
        showMessageRes(message);
    }

    default void showResponsibleEmployees(String[] employees) {
        showChooserDialog(employees);
    }

    /** The keys block: the list and the create button. */
    default void setContentVisible(boolean visible) {
        setKeysListVisible(visible);
    }

    default void setItems(List<? extends ListItem> items) {
        setKeys(items);
    }

    default void openFile(File file) {
        showCertificate(file);
    }

    /** Changing a key's password. */
    default void openEsDelete(StepInitParam param) {
        openStepManagerWithFallback(param);
    }

    /** Creating a signature for the employee. */
    default void openCreateEs(CreateEsStartParam param) {
        openStepManager(param);
    }

    /** The dialog that asks to fill in the employer's e-mail and contact first. */
    default void showRetryHint() {
        showConfirmDialog();
    }

    /** Errors of the login (e-mail) and the phone fields; null clears one. */
    default void setCounters(Integer loginError, Integer phoneError) {
        showFieldErrors(loginError, phoneError);
    }

    default void showFailed(@StringRes int message) {
        showPhoneError(message);
    }

    /**
     * The login may be given: saving it needs the signature of a key, so the key is asked for
     * (the chosen key comes back to EmployeePresenter.saveSignKey).
     */
    default void showUnknownError() {
        openSignKeySelection();
    }

    default void openEsOrder(EsOrderParam param) {
        openOrderView(param);
    }

    default void openKeyPicker(KeyTimestamp param) {
        openKeyView(param);
    }

    /** The key's password may be kept for fingerprint signing: asks for it. */
    default void openSignKeyConfirmation(SignKeyParam signKeyParam) {
        openSetFingerprintPassword(signKeyParam);
    }
}
