/*
 * Supplies TaxDeps for injection from eleven providers, one per source. create wraps the providers
 * in a factory, and get resolves each provider and passes the results to newInstance, which calls
 * the TaxDeps constructor. Every get builds a new TaxDeps; whether the sources inside are shared
 * across calls is up to the providers. newInstance also serves callers that already hold the
 * eleven sources.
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

public final class TaxDepsFactory implements dagger.internal.Factory<TaxDeps> {
    /**
     * Provider fields follow the TaxDeps constructor parameter order: the JalneVel group first,
     * then VelviNex, then the two office sources.
     */
    private final javax.inject.Provider<JalneVelIsAvailableDs> jalneVelIsAvailableDsProvider;
    private final javax.inject.Provider<JalneVelTasksDs> jalneVelTasksDsProvider;
    private final javax.inject.Provider<JalneVelCompleteTaskDs> jalneVelCompleteTaskDsProvider;
    private final javax.inject.Provider<JalneVelRestoreTaskDs> jalneVelRestoreTaskDsProvider;
    private final javax.inject.Provider<JalneVelActualTasksCountDs> jalneVelActualTasksCountDsProvider;
    private final javax.inject.Provider<JalneVelOverdueTasksCountDs> jalneVelOverdueTasksCountDsProvider;
    private final javax.inject.Provider<JalneVelEventTaskDs> jalneVelEventTaskDsProvider;
    private final javax.inject.Provider<VelviNexDs> velviNexDsProvider;
    private final javax.inject.Provider<VelviNexSaveDs> velviNexSaveDsProvider;
    /**
     * insuranceOfficeDsProvider and taxOfficeDsProvider come last, matching the last two TaxDeps
     * parameters.
     */
    private final javax.inject.Provider<InsuranceOfficeDs> insuranceOfficeDsProvider;
    private final javax.inject.Provider<TaxOfficeDs> taxOfficeDsProvider;

    /**
     * Only stores the providers; none is asked for a value until get runs.
     */
    public TaxDepsFactory(javax.inject.Provider<JalneVelIsAvailableDs> jalneVelIsAvailableDsProvider, javax.inject.Provider<JalneVelTasksDs> jalneVelTasksDsProvider, javax.inject.Provider<JalneVelCompleteTaskDs> jalneVelCompleteTaskDsProvider, javax.inject.Provider<JalneVelRestoreTaskDs> jalneVelRestoreTaskDsProvider, javax.inject.Provider<JalneVelActualTasksCountDs> jalneVelActualTasksCountDsProvider, javax.inject.Provider<JalneVelOverdueTasksCountDs> jalneVelOverdueTasksCountDsProvider, javax.inject.Provider<JalneVelEventTaskDs> jalneVelEventTaskDsProvider, javax.inject.Provider<VelviNexDs> velviNexDsProvider, javax.inject.Provider<VelviNexSaveDs> velviNexSaveDsProvider, javax.inject.Provider<InsuranceOfficeDs> insuranceOfficeDsProvider, javax.inject.Provider<TaxOfficeDs> taxOfficeDsProvider) {
        // Assignments mirror the parameter list one to one; a missed line would leave a final
        // field unassigned and fail to compile.
        this.jalneVelIsAvailableDsProvider = jalneVelIsAvailableDsProvider;
        this.jalneVelTasksDsProvider = jalneVelTasksDsProvider;
        this.jalneVelCompleteTaskDsProvider = jalneVelCompleteTaskDsProvider;
        this.jalneVelRestoreTaskDsProvider = jalneVelRestoreTaskDsProvider;
        this.jalneVelActualTasksCountDsProvider = jalneVelActualTasksCountDsProvider;
        this.jalneVelOverdueTasksCountDsProvider = jalneVelOverdueTasksCountDsProvider;
        this.jalneVelEventTaskDsProvider = jalneVelEventTaskDsProvider;
        this.velviNexDsProvider = velviNexDsProvider;
        this.velviNexSaveDsProvider = velviNexSaveDsProvider;
        this.insuranceOfficeDsProvider = insuranceOfficeDsProvider;
        this.taxOfficeDsProvider = taxOfficeDsProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same eleven providers in the same order.
     */
    public static TaxDepsFactory create(javax.inject.Provider<JalneVelIsAvailableDs> jalneVelIsAvailableDsProvider, javax.inject.Provider<JalneVelTasksDs> jalneVelTasksDsProvider, javax.inject.Provider<JalneVelCompleteTaskDs> jalneVelCompleteTaskDsProvider, javax.inject.Provider<JalneVelRestoreTaskDs> jalneVelRestoreTaskDsProvider, javax.inject.Provider<JalneVelActualTasksCountDs> jalneVelActualTasksCountDsProvider, javax.inject.Provider<JalneVelOverdueTasksCountDs> jalneVelOverdueTasksCountDsProvider, javax.inject.Provider<JalneVelEventTaskDs> jalneVelEventTaskDsProvider, javax.inject.Provider<VelviNexDs> velviNexDsProvider, javax.inject.Provider<VelviNexSaveDs> velviNexSaveDsProvider, javax.inject.Provider<InsuranceOfficeDs> insuranceOfficeDsProvider, javax.inject.Provider<TaxOfficeDs> taxOfficeDsProvider) {
        return new TaxDepsFactory(jalneVelIsAvailableDsProvider, jalneVelTasksDsProvider, jalneVelCompleteTaskDsProvider, jalneVelRestoreTaskDsProvider, jalneVelActualTasksCountDsProvider, jalneVelOverdueTasksCountDsProvider, jalneVelEventTaskDsProvider, velviNexDsProvider, velviNexSaveDsProvider, insuranceOfficeDsProvider, taxOfficeDsProvider);
    }

    /**
     * Builds a TaxDeps from resolved sources without touching any provider; the eleven arguments
     * must follow the constructor's order, from JalneVelIsAvailableDs first to TaxOfficeDs last.
     */
    public static TaxDeps newInstance(JalneVelIsAvailableDs jalneVelIsAvailableDs, JalneVelTasksDs jalneVelTasksDs, JalneVelCompleteTaskDs jalneVelCompleteTaskDs, JalneVelRestoreTaskDs jalneVelRestoreTaskDs, JalneVelActualTasksCountDs jalneVelActualTasksCountDs, JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs, JalneVelEventTaskDs jalneVelEventTaskDs, VelviNexDs velviNexDs, VelviNexSaveDs velviNexSaveDs, InsuranceOfficeDs insuranceOfficeDs, TaxOfficeDs taxOfficeDs) {
        return new TaxDeps(jalneVelIsAvailableDs, jalneVelTasksDs, jalneVelCompleteTaskDs, jalneVelRestoreTaskDs, jalneVelActualTasksCountDs, jalneVelOverdueTasksCountDs, jalneVelEventTaskDs, velviNexDs, velviNexSaveDs, insuranceOfficeDs, taxOfficeDs);
    }

    /**
     * Each call asks all eleven providers again and builds a new TaxDeps; nothing is cached
     * between calls.
     */
    @Override
    public TaxDeps get() {
        // Arguments are evaluated left to right, so jalneVelIsAvailableDsProvider is asked first
        // and taxOfficeDsProvider last. If, say, the fifth provider,
        // jalneVelActualTasksCountDsProvider, throws, the first four have already been asked, the
        // remaining six are not, and no TaxDeps is returned.
        return newInstance(jalneVelIsAvailableDsProvider.get(), jalneVelTasksDsProvider.get(), jalneVelCompleteTaskDsProvider.get(), jalneVelRestoreTaskDsProvider.get(), jalneVelActualTasksCountDsProvider.get(), jalneVelOverdueTasksCountDsProvider.get(), jalneVelEventTaskDsProvider.get(), velviNexDsProvider.get(), velviNexSaveDsProvider.get(), insuranceOfficeDsProvider.get(), taxOfficeDsProvider.get());
    }
}
