package repository;

import api.bindings.CacheablePreviousWorkDayDataSource;
import api.bindings.DateTimeDataSource;

/**
 * The data sources that DateTimeDataSources in app.dataprovider holds, one getter each.
 */
public interface DateTimeRepository {
    DateTimeDataSource getDateTimeDataSource();

    CacheablePreviousWorkDayDataSource getCacheablePreviousWorkDayDataSource();

    /** The server date source under the names the use cases call it by. */
    default DateTimeDataSource dateTime() {
        return getDateTimeDataSource();
    }

    default DateTimeDataSource getApi() {
        return getDateTimeDataSource();
    }

    /** The previous working day source under the name CurrentDateUseCase calls it by. */
    default CacheablePreviousWorkDayDataSource api() {
        return getCacheablePreviousWorkDayDataSource();
    }

    /** The server date source under the name CurrencyRatesRepositoryImpl calls it by. */
    default DateTimeDataSource getRequester() {
        return getDateTimeDataSource();
    }

    /** The server date source under the name SignKeyCertificateRepository calls it by. */
    default DateTimeDataSource getServerDateDataSource() {
        return getDateTimeDataSource();
    }
}
