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

  /** The contractor search by INN prefix under the name IndicatorRightController calls. */
  default IndicatorContractorsDataSource getSearchSource() {
    return getIndicatorContractorsDataSource();
  }

  /** The check of one INN under the name IndicatorRightController calls. */
  default IndicatorCheckDataSource getCheckSource() {
    return getIndicatorCheckDataSource();
  }

  /** The indicator report link for an INN under the name IndicatorRightController calls. */
  default IndicatorReportDataSource getLinkSource() {
    return getIndicatorReportDataSource();
  }

  /** The license source under the name IndicatorSettingsSource calls. */
  default IndicatorLicenseDataSource getLicenseInfo() {
    return getIndicatorLicenseDataSource();
  }
  /**
   * A company's name by its INN: the indicator's contractor search by INN prefix, the entry with
   * exactly that INN (else the first one); "" when nothing is found.
   */
  default CompanyNameDataSource getCompanyNameDataSource() {
    return request -> getIndicatorContractorsDataSource()
        .execute(new api.request.IndicatorContractorsRequest(request.getInn(), true))
        .map(found -> {
          java.util.List<api.response.IndicatorCheck> contractors = found.getContractors();
          if (contractors == null || contractors.isEmpty()) {
            return "";
          }
          api.response.IndicatorCheck match = contractors.get(0);
          for (api.response.IndicatorCheck contractor : contractors) {
            if (request.getInn().equals(contractor.getInn())) {
              match = contractor;
              break;
            }
          }
          return match.getName() == null ? "" : match.getName();
        });
  }

  /** The check of one INN as the sender the tax settings and contractor repositories send through. */
  default remote.provider.RequestSender<api.request.IndicatorCheckRequest, io.reactivex.Single<api.response.IndicatorCheck>> indicatorCheck() {
    return getIndicatorCheckDataSource()::execute;
  }
  /** A company's name by its INN (getCompanyNameDataSource) as the sender those repositories send through. */
  default remote.provider.RequestSender<api.request.InnRequest, io.reactivex.Single<String>> innRequisite() {
    return getCompanyNameDataSource()::load;
  }
  /** Company name by INN. */
  interface CompanyNameDataSource {
    io.reactivex.Single<String> load(api.request.InnRequest request);
  }
}
