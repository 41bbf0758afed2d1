/*
 * Adapts ContactMapper.map into a Kotlin Function1, so CertIssueSettings responses become
 * EmployeeCertIssueSettingsModel values inside an Rx map step.
 */
package app.documents5;

import api.response.CertIssueSettings;

import app.mapper4.ContactMapper;

import app.model4.EmployeeCertIssueSettingsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* synthetic */ final class EmployeeCertSettingsMapAdapter implements Function1<CertIssueSettings, EmployeeCertIssueSettingsModel> {
    private final Object receiver;

    /**
     * Bound to the given ContactMapper.
     */
    EmployeeCertSettingsMapAdapter(Object mapper) {
        this.receiver = mapper;
    }

    @Override // Function1
    public final EmployeeCertIssueSettingsModel invoke(CertIssueSettings certIssueSettings) {
        // A null settings object throws here before the mapper runs; the receiver cast fails only
        // if something other than a ContactMapper was bound.
        Intrinsics.checkNotNullParameter(certIssueSettings, "p0");
        return ((ContactMapper) this.receiver).map(certIssueSettings);
    }
}
