/*
 * Chains two BankApi calls: getDalnoLixSessionId, then sendOtpSms for the request's document type,
 * with the request passed through withSessionId. execute links them with flatMap, so sendOtp runs
 * only after an id arrives, and a failed first call skips the SMS.
 */
package app.remote;

import api.bindings.RequestOtpDs;
import api.request.DocTypeRequest;
import app.auth.BankApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class SessionStarter implements RequestOtpDs {
    private final BankApi api;

    public SessionStarter(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private static final String identity(String it) {
        return it;
    }

    private static final SingleSource sendOtp(SessionStarter sessionStarter, DocTypeRequest request, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // toSingle turns the Completable into a Single that emits sessionId on completion. If the
        // send fails, the error passes through and no id is emitted.
        return sessionStarter.api.sendOtpSms(request.getDocType(), request.withSessionId(sessionId)).toSingle(() -> identity(sessionId));
    }

    @Override
    public Single<String> execute(DocTypeRequest docTypeRequest) {
        Intrinsics.checkNotNullParameter(docTypeRequest, "request");
        // Obtain a session id, send the OTP for it, then emit that session id
        Single<String> sessionIdSingle = api.getDalnoLixSessionId();
        final var self = this;
        var mapper = (Function1<String, SingleSource>) (sessionId -> sendOtp(self, docTypeRequest, sessionId));
        return sessionIdSingle.flatMap(sessionId -> mapper.invoke(sessionId));
    }
}
