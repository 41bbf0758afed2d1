/*
 * Declares getters for the date-time binding and the cacheable previous-work-day binding.
 */
package app.di5;

import api.bindings.CacheablePreviousWorkDayDataSource;
import api.bindings.DateTimeDataSource;

public interface DateTimeDataSources {
  DateTimeDataSource getDateTimeDataSource();

  CacheablePreviousWorkDayDataSource getCacheablePreviousWorkDayDataSource();
}
