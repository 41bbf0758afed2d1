/*
 * Sends employee certificate-issue settings to BankApi.setCertIssueSettings, using only the
 * request body, and returns that Single<CertIssueSettings> without changing it.
 */
package app.remote;

import api.bindings.InfoDs;
import api.request.EmployeeCertIssueSettingsRequest;
import api.response.CertIssueSettings;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class InfoSource implements InfoDs {
    private final BankApi api;

    public InfoSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CertIssueSettings> execute(EmployeeCertIssueSettingsRequest request) {
        // A null request is rejected here.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.setCertIssueSettings(request.getBody());
    }
}
