package app.salary.presenter;

import app.item.ItemModel;
import app.loading.LoadableView;
import app.model4.NdflRate;
import app.transfer.TransferModel;

import mvp.BaseView;

import java.util.List;

/**
 * The salary-project edit tab as EmployeeSalaryEditPresenter drives it: the project's values with
 * the NDFL rates and pay methods to choose from, the bank search popup, field errors and the
 * save button.
 */
public interface EmployeeSalaryEditView extends BaseView, LoadableView {

    void showSalaryProject(TransferModel.SalaryProject salaryProject, List<NdflRate> ndflRates, List<ItemModel> payMethods);

    /** Shows or hides the project's fields and sets the main switch to match. */
    void setSalaryProjectEnabled(boolean enabled);

    void setSaveEnabled(boolean enabled);

    /** The bank names found for the typed name, in the order onBankSelected indexes them. */
    void showBankList(List<String> listPopup);

    void showBankPopup();

    void dismissBankPopup();

    void setBic(String bic);

    void setBankName(String bankName);

    /** Error under the salary field. */
    void showNameError(String text);

    void showBicError(String text);

    /** Error under the employee's bank account field. */
    void showBankError(String text);

    /** A failed save or load: the hosting screen shows its error state. */
    void showError();

    /** After a save: the hosting employee screen shows the employee again. */
    void openEmployeeInfo(TransferModel employee);
}
