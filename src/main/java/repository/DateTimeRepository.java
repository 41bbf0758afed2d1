package repository;

import api.bindings.CacheablePreviousWorkDayDataSource;
import api.bindings.DateTimeDataSource;

/**
 * The data sources that DateTimeDataSources in app.dataprovider holds, one getter each.
 */
public interface DateTimeRepository {
    DateTimeDataSource getDateTimeDataSource();

    CacheablePreviousWorkDayDataSource getCacheablePreviousWorkDayDataSource();
}

