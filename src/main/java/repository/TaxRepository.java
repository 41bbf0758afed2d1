package repository;

import api.bindings.InsuranceOfficeDs;
import api.bindings.JalneVelActualTasksCountDs;
import api.bindings.JalneVelCompleteTaskDs;
import api.bindings.JalneVelEventTaskDs;
import api.bindings.JalneVelIsAvailableDs;
import api.bindings.JalneVelOverdueTasksCountDs;
import api.bindings.JalneVelRestoreTaskDs;
import api.bindings.JalneVelTasksDs;
import api.bindings.TaxOfficeDs;
import api.bindings.VelviNexDs;
import api.bindings.VelviNexSaveDs;

/**
 * The data sources that TaxDeps in app.dataprovider holds, one getter each.
 */
public interface TaxRepository {
    JalneVelIsAvailableDs jalneVelIsAvailableDs();

    JalneVelTasksDs jalneVelTasksDs();

    JalneVelCompleteTaskDs jalneVelCompleteTaskDs();

    JalneVelRestoreTaskDs jalneVelRestoreTaskDs();

    JalneVelActualTasksCountDs jalneVelActualTasksCountDs();

    JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs();

    JalneVelEventTaskDs jalneVelEventTaskDs();

    VelviNexDs velviNexDs();

    VelviNexSaveDs velviNexSaveDs();

    InsuranceOfficeDs insuranceOfficeDs();

    TaxOfficeDs taxOfficeDs();
}

