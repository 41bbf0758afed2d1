/*
 * Builds RegistrationDataSources from three javax.inject Providers. get resolves each provider in
 * constructor order and passes the instances to newInstance, which calls the holder's constructor.
 * create wraps the constructor, and newInstance lets a caller supply instances directly. Each get
 * yields a new holder; whether its sources are shared depends on each Provider.
 */
package app.dataprovider;

import dagger.internal.Factory;
import javax.inject.Provider;
import registration.DeleteRegistrationDataSource;
import registration.RegistrationDataSource;
import registration.RegistrationStateDataSource;

/**
 * Data Sources for Registration
 **/
public final class RegistrationDataSourcesFactory implements Factory<RegistrationDataSources> {

    /**
     * Providers stay unresolved until get runs, so constructing the factory creates no data
     * source.
     */
    private final Provider<RegistrationStateDataSource> registrationStateDsProvider;
    private final Provider<RegistrationDataSource> registrationDsProvider;
    private final Provider<DeleteRegistrationDataSource> deleteDsProvider;

    public RegistrationDataSourcesFactory(
            Provider<RegistrationStateDataSource> registrationStateDsProvider,
            Provider<RegistrationDataSource> registrationDsProvider,
            Provider<DeleteRegistrationDataSource> deleteDsProvider
    ) {
        this.registrationStateDsProvider = registrationStateDsProvider;
        this.registrationDsProvider = registrationDsProvider;
        this.deleteDsProvider = deleteDsProvider;
    }

    @Override
    public RegistrationDataSources get() {
        // All three providers, including the delete one, are resolved on each get. If one throws,
        // the later ones are skipped and no holder is built.
        RegistrationStateDataSource registrationStateDs = this.registrationStateDsProvider.get();
        RegistrationDataSource registrationDs = this.registrationDsProvider.get();
        DeleteRegistrationDataSource deleteDs = this.deleteDsProvider.get();
        return newInstance(registrationStateDs, registrationDs, deleteDs);
    }

    public static RegistrationDataSourcesFactory create(
            Provider<RegistrationStateDataSource> registrationStateDsProvider,
            Provider<RegistrationDataSource> registrationDsProvider,
            Provider<DeleteRegistrationDataSource> deleteDsProvider
    ) {
        return new RegistrationDataSourcesFactory(registrationStateDsProvider, registrationDsProvider, deleteDsProvider);
    }

    /**
     * Argument order matches the RegistrationDataSources constructor: state, registration, delete.
     */
    public static RegistrationDataSources newInstance(
            RegistrationStateDataSource registrationStateDs,
            RegistrationDataSource registrationDs,
            DeleteRegistrationDataSource deleteDs
    ) {
        return new RegistrationDataSources(registrationStateDs, registrationDs, deleteDs);
    }

}
