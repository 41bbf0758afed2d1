package app.di5;

import api.bindings.IndicatorCheckDataSource;
import api.bindings.IndicatorContractorsDataSource;
import api.bindings.IndicatorLicenseDataSource;
import api.bindings.IndicatorReportDataSource;

/**
 * Groups the indicator license, check, contractors and report sources.
 */
public interface IndicatorDataSources {
  IndicatorLicenseDataSource getIndicatorLicenseDataSource();

  IndicatorCheckDataSource getIndicatorCheckDataSource();

  IndicatorContractorsDataSource getIndicatorContractorsDataSource();

  IndicatorReportDataSource getIndicatorReportDataSource();
}
