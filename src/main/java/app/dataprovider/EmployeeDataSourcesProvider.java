/*
 * Lets Dagger obtain EmployeeDataSources through dagger.internal.Factory. create wraps the twelve
 * providers into a factory. get() asks each provider for its current value and passes the results
 * to createEmployeeDataSources, and that static method calls the constructor. The static builder
 * can also be used with instances already in hand, without any providers.
 */
package app.dataprovider;

import api.bindings.SaveEmployeeSalaryDs;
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
 * Builds EmployeeDataSources from twelve javax.inject.Provider holders. Nothing is cached, so each get() yields a
 * new EmployeeDataSources.
 */
public final class EmployeeDataSourcesProvider implements dagger.internal.Factory<EmployeeDataSources> {

    /**
     * Fields hold providers only; no data source is fetched until get() is called.
     */
    private final javax.inject.Provider<ListActionHandlerM> webliteEmployeeListDsProvider;

    private final javax.inject.Provider<CorporateEmployeeListDs> corporateEmployeeListDsProvider;

    private final javax.inject.Provider<DeleteEmployeeSalaryDs> deleteEmployeeSalaryDsProvider;

    private final javax.inject.Provider<EmployeeKeysDs> employeeKeysDsProvider;

    /**
     * What this provider yields becomes employeeCertIssueSettingsDs in the built object, typed
     * InfoSource.
     */
    private final javax.inject.Provider<InfoSource> employeeCertIssueSettingsDsProvider;

    private final javax.inject.Provider<EmployeeIdCardDs> employeeIdCardDsProvider;

    private final javax.inject.Provider<EmployeeInfoDs> employeeInfoDsProvider;

    private final javax.inject.Provider<SaveEmployeeSalaryDs> saveEmployeeSalaryDsProvider;

    private final javax.inject.Provider<BlockedAccessEmployeeDs> blockedAccessEmployeeDsProvider;

    /**
     * What this provider yields is an ActionHandlerG, stored in the built object as
     * checkEmployeeLoginDs.
     */
    private final javax.inject.Provider<ActionHandlerG> checkEmployeeLoginDsProvider;

    private final javax.inject.Provider<EmployeeLoginAuthSendEmailDs> employeeLoginAuthSendEmailDsProvider;

    private final javax.inject.Provider<ResponsibleEmployeeDs> responsibleEmployeeDsProvider;

    /**
     * Stores providers by position without checks; a null provider shows up as a
     * NullPointerException at the next get().
     */
    public EmployeeDataSourcesProvider(javax.inject.Provider<ListActionHandlerM> webliteEmployeeListDsProvider, javax.inject.Provider<CorporateEmployeeListDs> corporateEmployeeListDsProvider, javax.inject.Provider<DeleteEmployeeSalaryDs> deleteEmployeeSalaryDsProvider, javax.inject.Provider<EmployeeKeysDs> employeeKeysDsProvider, javax.inject.Provider<InfoSource> employeeCertIssueSettingsDsProvider, javax.inject.Provider<EmployeeIdCardDs> employeeIdCardDsProvider, javax.inject.Provider<EmployeeInfoDs> employeeInfoDsProvider, javax.inject.Provider<SaveEmployeeSalaryDs> saveEmployeeSalaryDsProvider, javax.inject.Provider<BlockedAccessEmployeeDs> blockedAccessEmployeeDsProvider, javax.inject.Provider<ActionHandlerG> checkEmployeeLoginDsProvider, javax.inject.Provider<EmployeeLoginAuthSendEmailDs> employeeLoginAuthSendEmailDsProvider, javax.inject.Provider<ResponsibleEmployeeDs> responsibleEmployeeDsProvider) {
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
        // Once construction finishes the factory holds only final references, so one factory can
        // be shared across threads as far as its providers permit concurrent get() calls.
        this.responsibleEmployeeDsProvider = responsibleEmployeeDsProvider;
    }

    @java.lang.Override()
    public EmployeeDataSources get() {
        // Arguments are evaluated left to right, so the providers are called in constructor order,
        // from webliteEmployeeListDsProvider to responsibleEmployeeDsProvider. If one throws, the
        // later ones are not called and no EmployeeDataSources is built. Each call asks all twelve
        // providers afresh.
        return createEmployeeDataSources(webliteEmployeeListDsProvider.get(), corporateEmployeeListDsProvider.get(), deleteEmployeeSalaryDsProvider.get(), employeeKeysDsProvider.get(), employeeCertIssueSettingsDsProvider.get(), employeeIdCardDsProvider.get(), employeeInfoDsProvider.get(), saveEmployeeSalaryDsProvider.get(), blockedAccessEmployeeDsProvider.get(), checkEmployeeLoginDsProvider.get(), employeeLoginAuthSendEmailDsProvider.get(), responsibleEmployeeDsProvider.get());
    }

    /**
     * Only builds the factory; it calls none of the providers, so nothing is fetched at wiring
     * time.
     */
    public static app.dataprovider.EmployeeDataSourcesProvider create(javax.inject.Provider<ListActionHandlerM> webliteEmployeeListDsProvider, javax.inject.Provider<CorporateEmployeeListDs> corporateEmployeeListDsProvider, javax.inject.Provider<DeleteEmployeeSalaryDs> deleteEmployeeSalaryDsProvider, javax.inject.Provider<EmployeeKeysDs> employeeKeysDsProvider, javax.inject.Provider<InfoSource> employeeCertIssueSettingsDsProvider, javax.inject.Provider<EmployeeIdCardDs> employeeIdCardDsProvider, javax.inject.Provider<EmployeeInfoDs> employeeInfoDsProvider, javax.inject.Provider<SaveEmployeeSalaryDs> saveEmployeeSalaryDsProvider, javax.inject.Provider<BlockedAccessEmployeeDs> blockedAccessEmployeeDsProvider, javax.inject.Provider<ActionHandlerG> checkEmployeeLoginDsProvider, javax.inject.Provider<EmployeeLoginAuthSendEmailDs> employeeLoginAuthSendEmailDsProvider, javax.inject.Provider<ResponsibleEmployeeDs> responsibleEmployeeDsProvider) {
        // Hands the providers on in constructor order; each carries a different type argument, so
        // the compiler rejects a swap between any two of them.
        return new EmployeeDataSourcesProvider(webliteEmployeeListDsProvider, corporateEmployeeListDsProvider, deleteEmployeeSalaryDsProvider, employeeKeysDsProvider, employeeCertIssueSettingsDsProvider, employeeIdCardDsProvider, employeeInfoDsProvider, saveEmployeeSalaryDsProvider, blockedAccessEmployeeDsProvider, checkEmployeeLoginDsProvider, employeeLoginAuthSendEmailDsProvider, responsibleEmployeeDsProvider);
    }

    /**
     * Builds an EmployeeDataSources from ready instances; nulls are stored as is, since neither
     * this method nor the constructor checks.
     */
    public static app.dataprovider.EmployeeDataSources createEmployeeDataSources(ListActionHandlerM webliteEmployeeListDs, CorporateEmployeeListDs corporateEmployeeListDs, DeleteEmployeeSalaryDs deleteEmployeeSalaryDs, EmployeeKeysDs employeeKeysDs, InfoSource employeeCertIssueSettingsDs, EmployeeIdCardDs employeeIdCardDs, EmployeeInfoDs employeeInfoDs, SaveEmployeeSalaryDs saveEmployeeSalaryDs, BlockedAccessEmployeeDs blockedAccessEmployeeDs, ActionHandlerG checkEmployeeLoginDs, EmployeeLoginAuthSendEmailDs employeeLoginAuthSendEmailDs, ResponsibleEmployeeDs responsibleEmployeeDs) {
        // Argument order mirrors the EmployeeDataSources constructor. If that constructor gains,
        // loses or reorders a parameter, this call, get() and create must change together. The
        // twelve types are all distinct, so a mismatch fails to compile.
        return new EmployeeDataSources(webliteEmployeeListDs, corporateEmployeeListDs, deleteEmployeeSalaryDs, employeeKeysDs, employeeCertIssueSettingsDs, employeeIdCardDs, employeeInfoDs, saveEmployeeSalaryDs, blockedAccessEmployeeDs, checkEmployeeLoginDs, employeeLoginAuthSendEmailDs, responsibleEmployeeDs);
    }
}
