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

  /** The same data source under the shorter name some holders and callers use. */
  default IndicatorLicenseDataSource getIndicatorLicense() {
    return getIndicatorLicenseDataSource();
  }

  /** The same data source under the shorter name some holders and callers use. */
  default IndicatorCheckDataSource getIndicatorCheck() {
    return getIndicatorCheckDataSource();
  }

  /** The same data source under the shorter name some holders and callers use. */
  default IndicatorContractorsDataSource getIndicatorContractors() {
    return getIndicatorContractorsDataSource();
  }

  /** The same data source under the shorter name some holders and callers use. */
  default IndicatorReportDataSource getIndicatorReport() {
    return getIndicatorReportDataSource();
  }

  /** The license source under the name IndicatorSettingsSource calls. */
  default IndicatorLicenseDataSource getLicenseInfo() {
    return getIndicatorLicenseDataSource();
  }
}
