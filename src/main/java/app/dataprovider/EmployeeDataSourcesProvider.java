package app.dataprovider;

import app.remote.CompletableUseCaseO3;
import app.remote.InfoSource;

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

/**
 * Builds EmployeeDataSources from twelve Wt.a_2 holders. Nothing is cached, so each get() yields a
 * new EmployeeDataSources.
 */
public final class EmployeeDataSourcesProvider implements rt.d_2<EmployeeDataSources> {

    private final Wt.a_2<ListActionHandlerM> webliteEmployeeListDsProvider;

    private final Wt.a_2<CorporateEmployeeListDs> corporateEmployeeListDsProvider;

    private final Wt.a_2<DeleteEmployeeSalaryDs> deleteEmployeeSalaryDsProvider;

    private final Wt.a_2<EmployeeKeysDs> employeeKeysDsProvider;

    private final Wt.a_2<InfoSource> employeeCertIssueSettingsDsProvider;

    private final Wt.a_2<EmployeeIdCardDs> employeeIdCardDsProvider;

    private final Wt.a_2<EmployeeInfoDs> employeeInfoDsProvider;

    private final Wt.a_2<CompletableUseCaseO3> saveEmployeeSalaryDsProvider;

    private final Wt.a_2<BlockedAccessEmployeeDs> blockedAccessEmployeeDsProvider;

    private final Wt.a_2<ActionHandlerG> checkEmployeeLoginDsProvider;

    private final Wt.a_2<EmployeeLoginAuthSendEmailDs> employeeLoginAuthSendEmailDsProvider;

    private final Wt.a_2<ResponsibleEmployeeDs> responsibleEmployeeDsProvider;

    /**
     * The holders are only stored here. None of their get() methods runs until this class's get()
     * is called.
     */
    public EmployeeDataSourcesProvider(Wt.a_2<ListActionHandlerM> webliteEmployeeListDsProvider, Wt.a_2<CorporateEmployeeListDs> corporateEmployeeListDsProvider, Wt.a_2<DeleteEmployeeSalaryDs> deleteEmployeeSalaryDsProvider, Wt.a_2<EmployeeKeysDs> employeeKeysDsProvider, Wt.a_2<InfoSource> employeeCertIssueSettingsDsProvider, Wt.a_2<EmployeeIdCardDs> employeeIdCardDsProvider, Wt.a_2<EmployeeInfoDs> employeeInfoDsProvider, Wt.a_2<CompletableUseCaseO3> saveEmployeeSalaryDsProvider, Wt.a_2<BlockedAccessEmployeeDs> blockedAccessEmployeeDsProvider, Wt.a_2<ActionHandlerG> checkEmployeeLoginDsProvider, Wt.a_2<EmployeeLoginAuthSendEmailDs> employeeLoginAuthSendEmailDsProvider, Wt.a_2<ResponsibleEmployeeDs> responsibleEmployeeDsProvider) {
        super();
        this.webliteEmployeeListDsProvider = webliteEmployeeListDsProvider;
        this.corporateEmployeeListDsProvider = corporateEmployeeListDsProvider;
        this.deleteEmployeeSalaryDsProvider = deleteEmployeeSalaryDsProvider;
        this.employeeKeysDsProvider = employeeKeysDsProvider;
        this.employeeCertIssueSettingsDsProvider = employeeCertIssueSettingsDsProvider;
        this.employeeIdCardDsProvider = employeeIdCardDsProvider;
        this.employeeInfoDsProvider = employeeInfoDsProvider;
        this.saveEmployeeSalaryDsProvider = saveEmployeeSalaryDsProvider;
        this.blockedAccessEmployeeDsProvider = blockedAccessEmployeeDsProvider;
        this.checkEmployeeLoginDsProvider = checkEmployeeLoginDsProvider;
        this.employeeLoginAuthSendEmailDsProvider = employeeLoginAuthSendEmailDsProvider;
        this.responsibleEmployeeDsProvider = responsibleEmployeeDsProvider;
    }

    /**
     * Calls get() on the twelve holders from left to right. An exception from one stops the rest,
     * and no EmployeeDataSources is created.
     */
    @java.lang.Override()
    public EmployeeDataSources get() {
        // This argument order mirrors createEmployeeDataSources and the EmployeeDataSources
        // constructor, which must stay in step with each other.
        return createEmployeeDataSources(webliteEmployeeListDsProvider.get(), corporateEmployeeListDsProvider.get(), deleteEmployeeSalaryDsProvider.get(), employeeKeysDsProvider.get(), employeeCertIssueSettingsDsProvider.get(), employeeIdCardDsProvider.get(), employeeInfoDsProvider.get(), saveEmployeeSalaryDsProvider.get(), blockedAccessEmployeeDsProvider.get(), checkEmployeeLoginDsProvider.get(), employeeLoginAuthSendEmailDsProvider.get(), responsibleEmployeeDsProvider.get());
    }

    /**
     * Static shorthand for the constructor. It returns a new provider on every call and caches
     * nothing.
     */
    public static app.dataprovider.EmployeeDataSourcesProvider create(Wt.a_2<ListActionHandlerM> webliteEmployeeListDsProvider, Wt.a_2<CorporateEmployeeListDs> corporateEmployeeListDsProvider, Wt.a_2<DeleteEmployeeSalaryDs> deleteEmployeeSalaryDsProvider, Wt.a_2<EmployeeKeysDs> employeeKeysDsProvider, Wt.a_2<InfoSource> employeeCertIssueSettingsDsProvider, Wt.a_2<EmployeeIdCardDs> employeeIdCardDsProvider, Wt.a_2<EmployeeInfoDs> employeeInfoDsProvider, Wt.a_2<CompletableUseCaseO3> saveEmployeeSalaryDsProvider, Wt.a_2<BlockedAccessEmployeeDs> blockedAccessEmployeeDsProvider, Wt.a_2<ActionHandlerG> checkEmployeeLoginDsProvider, Wt.a_2<EmployeeLoginAuthSendEmailDs> employeeLoginAuthSendEmailDsProvider, Wt.a_2<ResponsibleEmployeeDs> responsibleEmployeeDsProvider) {
        return new EmployeeDataSourcesProvider(webliteEmployeeListDsProvider, corporateEmployeeListDsProvider, deleteEmployeeSalaryDsProvider, employeeKeysDsProvider, employeeCertIssueSettingsDsProvider, employeeIdCardDsProvider, employeeInfoDsProvider, saveEmployeeSalaryDsProvider, blockedAccessEmployeeDsProvider, checkEmployeeLoginDsProvider, employeeLoginAuthSendEmailDsProvider, responsibleEmployeeDsProvider);
    }

    /**
     * Creates a new EmployeeDataSources on every call and passes the arguments straight through,
     * without null checks.
     */
    public static app.dataprovider.EmployeeDataSources createEmployeeDataSources(ListActionHandlerM webliteEmployeeListDs, CorporateEmployeeListDs corporateEmployeeListDs, DeleteEmployeeSalaryDs deleteEmployeeSalaryDs, EmployeeKeysDs employeeKeysDs, InfoSource employeeCertIssueSettingsDs, EmployeeIdCardDs employeeIdCardDs, EmployeeInfoDs employeeInfoDs, CompletableUseCaseO3 saveEmployeeSalaryDs, BlockedAccessEmployeeDs blockedAccessEmployeeDs, ActionHandlerG checkEmployeeLoginDs, EmployeeLoginAuthSendEmailDs employeeLoginAuthSendEmailDs, ResponsibleEmployeeDs responsibleEmployeeDs) {
        return new EmployeeDataSources(webliteEmployeeListDs, corporateEmployeeListDs, deleteEmployeeSalaryDs, employeeKeysDs, employeeCertIssueSettingsDs, employeeIdCardDs, employeeInfoDs, saveEmployeeSalaryDs, blockedAccessEmployeeDs, checkEmployeeLoginDs, employeeLoginAuthSendEmailDs, responsibleEmployeeDs);
    }
}
