package employeecreate;

import employeeform.EmployeeFormData;

import mvp.BaseView;

import signkey.SignKeyParam;

/**
 * The employee-create screen as CreateEmployeePresenter drives it.
 */
public interface CreateEmployeeView extends BaseView {

    /** The form as it stands. */
    EmployeeFormData getFormData();

    /** Marks the missing fields of the form; null marks them all. */
    void showValidationErrors(EmployeeFormData employeeFormData);

    /**
     * The middle-name field: enabled or disabled (and emptied) as the "no middle name" box is
     * cleared or checked.
     */
    void setSaveEnabled(boolean enabled);

    /** Only a director may create administrators. */
    void setAdministratorVisible(boolean visible);

    /** The employee order is signed with a key the user picks. */
    void openSignKeySelection();

    /** Offers to keep the key's password under the fingerprint. */
    void openFingerprintSetup(SignKeyParam signKeyParam);

    void finishWithSuccess();
}
