/*
 * Declares eleven tax calendar data sources under short names and implements
 * app.di5.CalendarRepository's get-prefixed getters as defaults that only forward to them. An
 * implementer therefore supplies each source once and serves both interfaces; the calendar getters
 * and the short getters always return the same object.
 */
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
 * The data sources that TaxDeps in app.dataprovider holds, one getter each. They are the sources
 * app.di5.CalendarRepository names, so TaxDeps serves as that repository too (the getXxxDs bridges).
 */
public interface TaxRepository extends app.di5.CalendarRepository {
    /**
     * The eleven abstract getters from here down are all an implementer has to write; every source
     * is reached through one of them.
     */
    JalneVelIsAvailableDs jalneVelIsAvailableDs();

    JalneVelTasksDs jalneVelTasksDs();

    JalneVelCompleteTaskDs jalneVelCompleteTaskDs();

    JalneVelRestoreTaskDs jalneVelRestoreTaskDs();

    JalneVelActualTasksCountDs jalneVelActualTasksCountDs();

    JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs();

    JalneVelEventTaskDs jalneVelEventTaskDs();

    VelviNexDs velviNexDs();

    VelviNexSaveDs velviNexSaveDs();

    /**
     * The insurance and tax office sources sit beside the task sources and are bridged to the
     * calendar interface in the same way.
     */
    InsuranceOfficeDs insuranceOfficeDs();

    TaxOfficeDs taxOfficeDs();

    /**
     * Each default below only calls its short-named getter, so overriding the short getter also
     * changes what the calendar getter returns. Overriding a default alone would let the two names
     * hand out different sources.
     */
    @Override
    default JalneVelIsAvailableDs getJalneVelIsAvailableDs() {
        return jalneVelIsAvailableDs();
    }
    @Override
    default JalneVelTasksDs getJalneVelTasksDs() {
        return jalneVelTasksDs();
    }
    @Override
    default JalneVelCompleteTaskDs getJalneVelCompleteTaskDs() {
        return jalneVelCompleteTaskDs();
    }
    @Override
    default JalneVelRestoreTaskDs getJalneVelRestoreTaskDs() {
        return jalneVelRestoreTaskDs();
    }
    @Override
    default JalneVelActualTasksCountDs getJalneVelActualTasksCountDs() {
        return jalneVelActualTasksCountDs();
    }
    @Override
    default JalneVelOverdueTasksCountDs getJalneVelOverdueTasksCountDs() {
        return jalneVelOverdueTasksCountDs();
    }
    @Override
    default JalneVelEventTaskDs getJalneVelEventTaskDs() {
        return jalneVelEventTaskDs();
    }
    @Override
    default VelviNexDs getVelviNexDs() {
        return velviNexDs();
    }
    @Override
    default VelviNexSaveDs getVelviNexSaveDs() {
        return velviNexSaveDs();
    }
    @Override
    default InsuranceOfficeDs getInsuranceOfficeDs() {
        return insuranceOfficeDs();
    }
    @Override
    default TaxOfficeDs getTaxOfficeDs() {
        return taxOfficeDs();
    }
}
