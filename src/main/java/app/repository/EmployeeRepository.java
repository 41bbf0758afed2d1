package app.repository;

import api.bindings.ActionHandlerG;
import api.bindings.BlockedAccessEmployeeDs;
import api.bindings.SaveEmployeeSalaryDs;
import api.bindings.CorporateEmployeeListDs;
import api.bindings.DeleteEmployeeSalaryDs;
import api.bindings.EmployeeInfoDs;
import api.bindings.EmployeeKeysDs;
import api.bindings.EmployeeLoginAuthSendEmailDs;
import app.remote.InfoSource;
import api.bindings.ListActionHandlerM;
import api.bindings.ResponsibleEmployeeDs;

/**
 * The data sources that EmployeeDataSources in app.dataprovider holds, one getter each.
 */
public interface EmployeeRepository {
    ListActionHandlerM getWebliteEmployeeListDs();

    CorporateEmployeeListDs getCorporateEmployeeListDs();

    DeleteEmployeeSalaryDs getDeleteEmployeeSalaryDs();

    EmployeeKeysDs getEmployeeKeysDs();

    InfoSource getEmployeeCertIssueSettingsDs();

    EmployeeInfoDs getEmployeeInfoDs();

    SaveEmployeeSalaryDs getSaveEmployeeSalaryDs();

    BlockedAccessEmployeeDs getBlockedAccessEmployeeDs();

    ActionHandlerG getCheckEmployeeLoginDs();

    /** The company's employee list (GET weblite/employees) as the employee gateway loads it. */
    default ListActionHandlerM getLoader() {
        return getWebliteEmployeeListDs();
    }

    EmployeeLoginAuthSendEmailDs getEmployeeLoginAuthSendEmailDs();

    ResponsibleEmployeeDs getResponsibleEmployeeDs();

    /** The employee info source under the name EmployeeInfoProvider calls it by. */
    default EmployeeInfoDs getEmployee() {
        return getEmployeeInfoDs();
    }

    /** The company's employee list source (CorporateEmployeeListDs) under the name DirectoryRepository calls it by. */
    default CorporateEmployeeListDs employeesRequest() {
        return getCorporateEmployeeListDs();
    }

    /** The certificate issue settings source under the name SignKeyCertificateRepository calls it by. */
    default InfoSource getEmployeeCertDataSource() {
        return getEmployeeCertIssueSettingsDs();
    }
    /** The company's employee list (CorporateEmployeeListDs) as the sender the tax settings data source sends through. */
    default remote.provider.RequestSender<api.request.EmployeeListRequest, io.reactivex.Single<java.util.List<api.response.EmployeeItem>>> employeeList() {
        return getCorporateEmployeeListDs()::execute;
    }
}
