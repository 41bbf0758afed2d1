/*
 * Declares eleven getters, one per employee binding: blocked access, keys, the corporate employee
 * list, employee info, the login-auth e-mail sender, rights, the responsible employee, settings,
 * salary deletion, and two handlers (ListActionHandlerM and ActionHandlerG). The interface has no
 * defaults and holds no state, so every choice of instance rests with the implementer.
 */
package app.di5;

import api.bindings.BlockedAccessEmployeeDs;
import api.bindings.CorporateEmployeeListDs;
import api.bindings.DeleteEmployeeSalaryDs;
import api.bindings.EmployeeInfoDs;
import api.bindings.EmployeeKeysDs;
import api.bindings.EmployeeLoginAuthSendEmailDs;
import api.bindings.EmployeeRightsDs;
import api.bindings.EmployeeSettingsDs;
import api.bindings.ListActionHandlerM;
import api.bindings.ActionHandlerG;
import api.bindings.ResponsibleEmployeeDs;

public interface EmployeeDataSources {
  BlockedAccessEmployeeDs getBlockedAccessEmployeeDs();

  ListActionHandlerM getListActionHandlerM();

  EmployeeKeysDs getEmployeeKeysDs();

  CorporateEmployeeListDs getCorporateEmployeeListDs();

  EmployeeInfoDs getEmployeeInfoDs();

  EmployeeLoginAuthSendEmailDs getEmployeeLoginAuthSendEmailDs();

  EmployeeRightsDs getEmployeeRightsDs();

  ResponsibleEmployeeDs getResponsibleEmployeeDs();

  EmployeeSettingsDs getEmployeeSettingsDs();

  ActionHandlerG getActionHandlerG();

  DeleteEmployeeSalaryDs getDeleteEmployeeSalaryDs();
}
