/*
 * Holds three date-time data sources set once at construction and returns each unchanged through a
 * getter for code typed against DateTimeRepository. The class keeps no state beyond these final
 * references.
 */
package app.dataprovider;

import api.bindings.CacheablePreviousWorkDayDataSource;
import api.bindings.DateTimeDataSource;
import api.bindings.DateTimeMillisDataSource;
import repository.DateTimeRepository;

/**
 * Data Sources for DateTime
 **/
public final class DateTimeDataSources implements DateTimeRepository {

    private final DateTimeDataSource dateTimeDataSource;
    private final DateTimeMillisDataSource dateTimeMillisDataSource;
    /**
     * This holder adds no caching of its own; it only stores and returns the reference.
     */
    private final CacheablePreviousWorkDayDataSource cacheablePreviousWorkDayDataSource;

    /**
     * Distinct parameter types make a reordered call fail to compile. Nulls are stored as given.
     */
    public DateTimeDataSources(
            DateTimeDataSource dateTimeDs,
            DateTimeMillisDataSource dateTimeMillisDs,
            CacheablePreviousWorkDayDataSource cacheablePreviousWorkDayDs
    ) {
        this.dateTimeDataSource = dateTimeDs;
        this.dateTimeMillisDataSource = dateTimeMillisDs;
        this.cacheablePreviousWorkDayDataSource = cacheablePreviousWorkDayDs;
    }

    @Override
    public DateTimeDataSource getDateTimeDataSource() {
        return this.dateTimeDataSource;
    }

    @Override
    public CacheablePreviousWorkDayDataSource getCacheablePreviousWorkDayDataSource() {
        return this.cacheablePreviousWorkDayDataSource;
    }

    public DateTimeMillisDataSource getDateTimeMillisDataSource() {
        return this.dateTimeMillisDataSource;
    }

}
