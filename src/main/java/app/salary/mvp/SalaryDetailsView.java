/*
 * Defines how the salary details screen shows the project with its resolved record and item names,
 * and maps loading onto the base view's progress.
 */
package app.salary.mvp;

import mvp.BaseView;

import app.transfer.TransferModel;

public interface SalaryDetailsView extends BaseView {

    void showSalaryDetails(TransferModel.SalaryProject salaryProject,
                           String salaryRecordName,
                           String salaryDetailName);

    /** The progress (setProgressVisible) under the name SalaryDetailsPresenter uses. */
    default void showLoading(boolean show) {
        setProgressVisible(show);
    }
}
