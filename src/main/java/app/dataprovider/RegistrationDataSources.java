/*
 * Holds registration data sources set once at construction. getRegistrationStateDataSource and
 * getRegistrationDataSource return the stored references unchanged for code typed against
 * VskRepository.
 */
package app.dataprovider;

import registration.DeleteRegistrationDataSource;
import registration.RegistrationDataSource;
import registration.RegistrationStateDataSource;
import app.di5.VskRepository;

/**
 * Data Sources for Registration
 **/
public final class RegistrationDataSources implements VskRepository {

    private final RegistrationStateDataSource registrationStateDataSource;
    private final RegistrationDataSource registrationDataSource;
    private final DeleteRegistrationDataSource deleteDataSource;

    /**
     * Parameter order is state, registration, delete. Distinct types make a swapped call fail to
     * compile, and nulls are stored as given.
     */
    public RegistrationDataSources(
            RegistrationStateDataSource registrationStateDs,
            RegistrationDataSource registrationDs,
            DeleteRegistrationDataSource deleteDs
    ) {
        this.registrationStateDataSource = registrationStateDs;
        this.registrationDataSource = registrationDs;
        this.deleteDataSource = deleteDs;
    }

    /**
     * Returns the same reference on every call, since the field is final and set only in the
     * constructor.
     */
    @Override
    public RegistrationStateDataSource getRegistrationStateDataSource() {
        return this.registrationStateDataSource;
    }

    @Override
    public RegistrationDataSource getRegistrationDataSource() {
        return this.registrationDataSource;
    }

}
