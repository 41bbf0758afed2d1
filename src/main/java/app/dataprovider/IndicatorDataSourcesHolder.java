package app.dataprovider;

import api.bindings.IndicatorCheckDataSource;
import api.bindings.IndicatorContractorsDataSource;
import api.bindings.IndicatorLicenseDataSource;
import api.bindings.IndicatorReportDataSource;
import app.di5.IndicatorDataSources;

/**
 * Holds the four indicator data sources behind IndicatorDataSources. The references are final and
 * fixed at construction.
 */
public final class IndicatorDataSourcesHolder implements IndicatorDataSources {

    private final IndicatorLicenseDataSource indicatorLicense;
    private final IndicatorCheckDataSource indicatorCheck;
    private final IndicatorContractorsDataSource indicatorContractors;
    private final IndicatorReportDataSource indicatorReport;

    /**
     * Arguments are stored as given, null included, and each getter hands back that same
     * reference.
     */
    public IndicatorDataSourcesHolder(
            IndicatorLicenseDataSource indicatorLicenseDs,
            IndicatorCheckDataSource indicatorCheckDs,
            IndicatorContractorsDataSource indicatorContractorsDs,
            IndicatorReportDataSource indicatorReportDs) {
        this.indicatorLicense = indicatorLicenseDs;
        this.indicatorCheck = indicatorCheckDs;
        this.indicatorContractors = indicatorContractorsDs;
        this.indicatorReport = indicatorReportDs;
    }

    @Override
    public IndicatorLicenseDataSource getIndicatorLicense() {
        return indicatorLicense;
    }

    @Override
    public IndicatorCheckDataSource getIndicatorCheck() {
        return indicatorCheck;
    }

    @Override
    public IndicatorContractorsDataSource getIndicatorContractors() {
        return indicatorContractors;
    }

    @Override
    public IndicatorReportDataSource getIndicatorReport() {
        return indicatorReport;
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public IndicatorLicenseDataSource getIndicatorLicenseDataSource() {
        return getIndicatorLicense();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public IndicatorCheckDataSource getIndicatorCheckDataSource() {
        return getIndicatorCheck();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public IndicatorContractorsDataSource getIndicatorContractorsDataSource() {
        return getIndicatorContractors();
    }

    /** The same data source under the name the interface gives it. */
    @Override
    public IndicatorReportDataSource getIndicatorReportDataSource() {
        return getIndicatorReport();
    }
}
