/*
 * Holds twelve employee data sources given to the constructor and hands them out through the
 * EmployeeRepository getters, each returning its stored reference unchanged. Nothing is created
 * lazily or cached; all fields are final and assigned once in the constructor. Several fields are
 * typed by general interfaces, such as ListActionHandlerM, InfoSource and ActionHandlerG, rather
 * than by a dedicated source type, and their getters keep those same types.
 */
package app.dataprovider;

import api.bindings.SaveEmployeeSalaryDs;
import app.remote.InfoSource;
import app.repository.EmployeeRepository;

import api.bindings.ActionHandlerG;
import api.bindings.BlockedAccessEmployeeDs;
import api.bindings.CorporateEmployeeListDs;
import api.bindings.DeleteEmployeeSalaryDs;
import api.bindings.EmployeeIdCardDs;
import api.bindings.EmployeeInfoDs;
import api.bindings.EmployeeKeysDs;
import api.bindings.EmployeeLoginAuthSendEmailDs;
import api.bindings.ListActionHandlerM;
import api.bindings.ResponsibleEmployeeDs;

public final class EmployeeDataSources implements EmployeeRepository {

    /**
     * Список сотрудников для карточки сотрудника
     */
    @org.jetbrains.annotations.NotNull()
    private final ListActionHandlerM webliteEmployeeListDs;

    /**
     * The corporate list is kept apart from the ListActionHandlerM list above; each has its own
     * getter and its own type, so one cannot stand in for the other.
     */
    @org.jetbrains.annotations.NotNull()
    private final CorporateEmployeeListDs corporateEmployeeListDs;

    /**
     * Удаление из карточки сотрудника
     */
    @org.jetbrains.annotations.NotNull()
    private final DeleteEmployeeSalaryDs deleteEmployeeSalaryDs;

    @org.jetbrains.annotations.NotNull()
    private final EmployeeKeysDs employeeKeysDs;

    /**
     * Typed InfoSource from app.remote, so getEmployeeCertIssueSettingsDs exposes this source only
     * through that interface.
     */
    @org.jetbrains.annotations.NotNull()
    private final InfoSource employeeCertIssueSettingsDs;

    @org.jetbrains.annotations.NotNull()
    private final EmployeeIdCardDs employeeIdCardDs;

    @org.jetbrains.annotations.NotNull()
    private final EmployeeInfoDs employeeInfoDs;

    /**
     * Сохранение данных сотрудника в карточку сотрудника
     */
    @org.jetbrains.annotations.NotNull()
    private final SaveEmployeeSalaryDs saveEmployeeSalaryDs;

    @org.jetbrains.annotations.NotNull()
    private final BlockedAccessEmployeeDs blockedAccessEmployeeDs;

    /**
     * The login check is held as an ActionHandlerG, and getCheckEmployeeLoginDs returns it under
     * that type.
     */
    @org.jetbrains.annotations.NotNull()
    private final ActionHandlerG checkEmployeeLoginDs;

    @org.jetbrains.annotations.NotNull()
    private final EmployeeLoginAuthSendEmailDs employeeLoginAuthSendEmailDs;

    @org.jetbrains.annotations.NotNull()
    private final ResponsibleEmployeeDs responsibleEmployeeDs;

    /**
     * Arguments are stored by position with no null checks.
     * EmployeeDataSourcesProvider.createEmployeeDataSources passes them in this order, so the two
     * must change together.
     */
    public EmployeeDataSources(@org.jetbrains.annotations.NotNull()
    ListActionHandlerM webliteEmployeeListDs, @org.jetbrains.annotations.NotNull()
    CorporateEmployeeListDs corporateEmployeeListDs, @org.jetbrains.annotations.NotNull()
    DeleteEmployeeSalaryDs deleteEmployeeSalaryDs, @org.jetbrains.annotations.NotNull()
    EmployeeKeysDs employeeKeysDs, @org.jetbrains.annotations.NotNull()
    InfoSource employeeCertIssueSettingsDs, @org.jetbrains.annotations.NotNull()
    EmployeeIdCardDs employeeIdCardDs, @org.jetbrains.annotations.NotNull()
    EmployeeInfoDs employeeInfoDs, @org.jetbrains.annotations.NotNull()
    SaveEmployeeSalaryDs saveEmployeeSalaryDs, @org.jetbrains.annotations.NotNull()
    BlockedAccessEmployeeDs blockedAccessEmployeeDs, @org.jetbrains.annotations.NotNull()
    ActionHandlerG checkEmployeeLoginDs, @org.jetbrains.annotations.NotNull()
    EmployeeLoginAuthSendEmailDs employeeLoginAuthSendEmailDs, @org.jetbrains.annotations.NotNull()
    ResponsibleEmployeeDs responsibleEmployeeDs) {
        super();
        this.webliteEmployeeListDs = webliteEmployeeListDs;
        this.corporateEmployeeListDs = corporateEmployeeListDs;
        this.deleteEmployeeSalaryDs = deleteEmployeeSalaryDs;
        this.employeeKeysDs = employeeKeysDs;
        this.employeeCertIssueSettingsDs = employeeCertIssueSettingsDs;
        this.employeeIdCardDs = employeeIdCardDs;
        this.employeeInfoDs = employeeInfoDs;
        this.saveEmployeeSalaryDs = saveEmployeeSalaryDs;
        this.blockedAccessEmployeeDs = blockedAccessEmployeeDs;
        this.checkEmployeeLoginDs = checkEmployeeLoginDs;
        this.employeeLoginAuthSendEmailDs = employeeLoginAuthSendEmailDs;
        // Every field is written once here and all are final, so any thread that receives the
        // finished object sees all twelve references set, provided this does not escape the
        // constructor.
        this.responsibleEmployeeDs = responsibleEmployeeDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ListActionHandlerM getWebliteEmployeeListDs() {
        return webliteEmployeeListDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public CorporateEmployeeListDs getCorporateEmployeeListDs() {
        return corporateEmployeeListDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DeleteEmployeeSalaryDs getDeleteEmployeeSalaryDs() {
        // Returns the delete source given at construction; the same object is returned on every
        // call.
        return deleteEmployeeSalaryDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public EmployeeKeysDs getEmployeeKeysDs() {
        return employeeKeysDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public InfoSource getEmployeeCertIssueSettingsDs() {
        return employeeCertIssueSettingsDs;
    }

    @org.jetbrains.annotations.NotNull()
    public EmployeeIdCardDs getEmployeeIdCardDs() {
        return employeeIdCardDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public EmployeeInfoDs getEmployeeInfoDs() {
        return employeeInfoDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public SaveEmployeeSalaryDs getSaveEmployeeSalaryDs() {
        // Returns the save source given at construction, the counterpart of the delete source
        // returned by getDeleteEmployeeSalaryDs.
        return saveEmployeeSalaryDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public BlockedAccessEmployeeDs getBlockedAccessEmployeeDs() {
        return blockedAccessEmployeeDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ActionHandlerG getCheckEmployeeLoginDs() {
        // Returns the ActionHandlerG stored for the login check, typed as that handler and not as
        // a dedicated login source.
        return checkEmployeeLoginDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public EmployeeLoginAuthSendEmailDs getEmployeeLoginAuthSendEmailDs() {
        return employeeLoginAuthSendEmailDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ResponsibleEmployeeDs getResponsibleEmployeeDs() {
        // Returns the responsible-employee source exactly as given to the constructor.
        return responsibleEmployeeDs;
    }
}
