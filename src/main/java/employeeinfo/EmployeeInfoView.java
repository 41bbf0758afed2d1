/*
 * Lists what the presenter asks of the employee info screen: showing header, tabs and errors,
 * highlighting a tab, reflecting the changed flag, and reporting or leaving an open editor.
 */
package employeeinfo;

import mvp.BaseView;

import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoScreenModel;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeTab;

import java.util.List;

import app.transfer.TransferModel;

public interface EmployeeInfoView extends BaseView {
    void highlightTab(int position);

    /**
     * When this is true, the presenter calls openPersonalData instead of running its queued
     * action.
     */
    boolean isEditorOpen();

    void openPersonalData();

    void setChangedState(boolean changed);

    void showEmployeeHeader(EmployeeInfoScreenModel model);

    void showEmployeeInfo(EmployeeInfoScreenModel model);

    /** The employee as a tab (the salary editor) saved it; the screen shows it again. */
    void showEmployeeInfo(TransferModel employee);

    void showError();

    void showTabs(EmployeeInfoScreenModel model, List<? extends EmployeeTab> tabs);
}
