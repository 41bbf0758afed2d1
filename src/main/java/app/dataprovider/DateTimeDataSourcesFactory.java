/*
 * Builds DateTimeDataSources from three javax.inject Providers. get resolves each provider in
 * constructor order and passes the instances to newInstance, which calls the holder's constructor.
 * create wraps the constructor, and newInstance lets a caller supply instances directly. Each get
 * yields a new holder; whether its sources are shared depends on each Provider.
 */
package app.dataprovider;

import api.bindings.CacheablePreviousWorkDayDataSource;
import api.bindings.DateTimeDataSource;
import api.bindings.DateTimeMillisDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Data Sources for DateTime
 **/
public final class DateTimeDataSourcesFactory implements Factory<DateTimeDataSources> {

    /**
     * Held unresolved until get runs, so building the factory creates no data source.
     */
    private final Provider<DateTimeDataSource> dateTimeDsProvider;
    private final Provider<DateTimeMillisDataSource> dateTimeMillisDsProvider;
    private final Provider<CacheablePreviousWorkDayDataSource> cacheablePreviousWorkDayDsProvider;

    public DateTimeDataSourcesFactory(
            Provider<DateTimeDataSource> dateTimeDsProvider,
            Provider<DateTimeMillisDataSource> dateTimeMillisDsProvider,
            Provider<CacheablePreviousWorkDayDataSource> cacheablePreviousWorkDayDsProvider
    ) {
        this.dateTimeDsProvider = dateTimeDsProvider;
        this.dateTimeMillisDsProvider = dateTimeMillisDsProvider;
        this.cacheablePreviousWorkDayDsProvider = cacheablePreviousWorkDayDsProvider;
    }

    @Override
    public DateTimeDataSources get() {
        // Resolution is sequential: a provider that throws stops the rest, and no holder is
        // returned.
        DateTimeDataSource dateTimeDs = this.dateTimeDsProvider.get();
        DateTimeMillisDataSource dateTimeMillisDs = this.dateTimeMillisDsProvider.get();
        CacheablePreviousWorkDayDataSource cacheablePreviousWorkDayDs = this.cacheablePreviousWorkDayDsProvider.get();
        return newInstance(dateTimeDs, dateTimeMillisDs, cacheablePreviousWorkDayDs);
    }

    /**
     * Static form of the constructor, taking identical arguments.
     */
    public static DateTimeDataSourcesFactory create(
            Provider<DateTimeDataSource> dateTimeDsProvider,
            Provider<DateTimeMillisDataSource> dateTimeMillisDsProvider,
            Provider<CacheablePreviousWorkDayDataSource> cacheablePreviousWorkDayDsProvider
    ) {
        return new DateTimeDataSourcesFactory(dateTimeDsProvider, dateTimeMillisDsProvider, cacheablePreviousWorkDayDsProvider);
    }

    /**
     * Same argument order as the DateTimeDataSources constructor: date-time, millis, then
     * previous-work-day source.
     */
    public static DateTimeDataSources newInstance(
            DateTimeDataSource dateTimeDs,
            DateTimeMillisDataSource dateTimeMillisDs,
            CacheablePreviousWorkDayDataSource cacheablePreviousWorkDayDs
    ) {
        return new DateTimeDataSources(dateTimeDs, dateTimeMillisDs, cacheablePreviousWorkDayDs);
    }

}
