/*
 * The view contract the employee edit presenter drives: editing, signing, saving and
 * unsaved-changes flags, data display, the sign-key prompt and closing the screen.
 */
package app.employee.edit;

import mvp.BaseView;
import signkey.SignKeyParam;
import app.transfer.TransferModel;

public interface EmployeeEditView extends BaseView {
    void setEditable(boolean editable);

    void setEditAllowed(boolean allowed);

    void setEditButtonVisible(boolean visible);

    void setSaveButtonEnabled(boolean enabled);

    void setSignatureRequired(boolean required);

    void setProgressVisible(boolean visible);

    void setHasChanges(boolean hasChanges);

    void showEmployeeData(TransferModel employee);

    void showValidEmployee(TransferModel employee);

    void showSignKey(SignKeyParam temp);

    void showEmployee(TransferModel employee);

    /**
     * Returns the form's current values built on the given employee. The presenter compares the
     * result with its stored employee and sends it when signing.
     */
    TransferModel collectEmployeeData(TransferModel employee);

    void showSuccess();

    void finish();

    /** A message the user must acknowledge (e.g. that a read-only user cannot save). */
    default void showAlert(int messageRes) {
        showMessageRes(messageRes);
    }
}
