/*
 * Holds eleven sources for TaxRepository: seven JalneVel ones, two VelviNex ones, and the
 * insurance office and tax office ones. Each is set once by the constructor and returned unchanged
 * by the accessor of the same name, so the class keeps no other state and imposes no call order.
 */
package app.dataprovider;

import api.bindings.JalneVelIsAvailableDs;
import api.bindings.JalneVelTasksDs;
import api.bindings.JalneVelCompleteTaskDs;
import api.bindings.JalneVelRestoreTaskDs;
import api.bindings.JalneVelActualTasksCountDs;
import api.bindings.JalneVelOverdueTasksCountDs;
import api.bindings.JalneVelEventTaskDs;
import api.bindings.VelviNexDs;
import api.bindings.VelviNexSaveDs;
import api.bindings.InsuranceOfficeDs;
import api.bindings.TaxOfficeDs;
import repository.TaxRepository;

public final class TaxDeps implements TaxRepository {
    /**
     * The seven JalneVel sources; no JalneVel accessor depends on another, and each only returns
     * its own field.
     */
    private final JalneVelIsAvailableDs jalneVelIsAvailableDs;
    private final JalneVelTasksDs jalneVelTasksDs;
    private final JalneVelCompleteTaskDs jalneVelCompleteTaskDs;
    private final JalneVelRestoreTaskDs jalneVelRestoreTaskDs;
    private final JalneVelActualTasksCountDs jalneVelActualTasksCountDs;
    private final JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs;
    private final JalneVelEventTaskDs jalneVelEventTaskDs;
    /**
     * VelviNexDs and VelviNexSaveDs are separate fields with separate accessors; nothing here ties
     * one to the other.
     */
    private final VelviNexDs velviNexDs;
    private final VelviNexSaveDs velviNexSaveDs;
    /**
     * The two office sources close the list, matching their position in the constructor.
     */
    private final InsuranceOfficeDs insuranceOfficeDs;
    private final TaxOfficeDs taxOfficeDs;

    /**
     * Accessors follow the field order; each override returns the stored reference, so repeated
     * calls give the same object.
     */
    @Override
    public JalneVelIsAvailableDs jalneVelIsAvailableDs() {
        return jalneVelIsAvailableDs;
    }

    @Override
    public JalneVelTasksDs jalneVelTasksDs() {
        return jalneVelTasksDs;
    }

    @Override
    public JalneVelCompleteTaskDs jalneVelCompleteTaskDs() {
        return jalneVelCompleteTaskDs;
    }

    @Override
    public JalneVelRestoreTaskDs jalneVelRestoreTaskDs() {
        return jalneVelRestoreTaskDs;
    }

    @Override
    public JalneVelActualTasksCountDs jalneVelActualTasksCountDs() {
        return jalneVelActualTasksCountDs;
    }

    @Override
    public JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs() {
        return jalneVelOverdueTasksCountDs;
    }

    @Override
    public JalneVelEventTaskDs jalneVelEventTaskDs() {
        return jalneVelEventTaskDs;
    }

    @Override
    public VelviNexDs velviNexDs() {
        return velviNexDs;
    }

    @Override
    public VelviNexSaveDs velviNexSaveDs() {
        return velviNexSaveDs;
    }

    @Override
    public InsuranceOfficeDs insuranceOfficeDs() {
        return insuranceOfficeDs;
    }

    @Override
    public TaxOfficeDs taxOfficeDs() {
        return taxOfficeDs;
    }

    /**
     * Eleven parameters in field order, from JalneVelIsAvailableDs first to TaxOfficeDs last;
     * TaxDepsFactory.newInstance passes them in this order. Adding a source means adding a field,
     * a parameter, an accessor and a factory provider together.
     */
    public TaxDeps(
            final JalneVelIsAvailableDs jalneVelIsAvailableDs,
            final JalneVelTasksDs jalneVelTasksDs,
            final JalneVelCompleteTaskDs jalneVelCompleteTaskDs,
            final JalneVelRestoreTaskDs jalneVelRestoreTaskDs,
            final JalneVelActualTasksCountDs jalneVelActualTasksCountDs,
            final JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs,
            final JalneVelEventTaskDs jalneVelEventTaskDs,
            final VelviNexDs velviNexDs,
            final VelviNexSaveDs velviNexSaveDs,
            final InsuranceOfficeDs insuranceOfficeDs,
            final TaxOfficeDs taxOfficeDs
    ) {
        // Each assignment keeps the reference as given; a null is stored and later returned by its
        // accessor.
        this.jalneVelIsAvailableDs = jalneVelIsAvailableDs;
        this.jalneVelTasksDs = jalneVelTasksDs;
        this.jalneVelCompleteTaskDs = jalneVelCompleteTaskDs;
        this.jalneVelRestoreTaskDs = jalneVelRestoreTaskDs;
        this.jalneVelActualTasksCountDs = jalneVelActualTasksCountDs;
        this.jalneVelOverdueTasksCountDs = jalneVelOverdueTasksCountDs;
        this.jalneVelEventTaskDs = jalneVelEventTaskDs;
        this.velviNexDs = velviNexDs;
        this.velviNexSaveDs = velviNexSaveDs;
        this.insuranceOfficeDs = insuranceOfficeDs;
        this.taxOfficeDs = taxOfficeDs;
    }
}
