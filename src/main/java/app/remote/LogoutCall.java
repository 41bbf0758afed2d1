/*
 * Sends account information to an email address. execute reads only the email from the request and
 * returns BankApi.emailAccountInfo's Completable, which signals completion or error but carries no
 * value.
 */
package app.remote;

import api.bindings.RequisitesEmailDataSource;
import api.request.RequisitesEmailRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class LogoutCall implements RequisitesEmailDataSource {
    private final BankApi api;

    public LogoutCall(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(RequisitesEmailRequest requisitesEmailRequest) {
        Intrinsics.checkNotNullParameter(requisitesEmailRequest, "request");
        return api.emailAccountInfo(requisitesEmailRequest.getEmail());
    }
}
