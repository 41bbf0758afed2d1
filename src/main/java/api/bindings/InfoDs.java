package api.bindings;

import api.request.EmployeeCertIssueSettingsRequest;
import api.response.CertIssueSettings;
import io.reactivex.Single;

/**
 * Data source the app reads through; InfoSource in app.remote answers it from BankApi.
 */
public interface InfoDs {
    Single<CertIssueSettings> execute(EmployeeCertIssueSettingsRequest request);
}
