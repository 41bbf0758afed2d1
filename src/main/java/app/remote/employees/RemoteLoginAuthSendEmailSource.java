/*
 * Casts the request to LoginAuthSendEmailParams and calls BankApi.sendLoginAuthEmail with the
 * employee id and data, returning its Completable. request simply delegates to send.
 */
package app.remote.employees;

import api.bindings.EmployeeLoginAuthSendEmailDs;
import api.request.LoginAuthSendEmailParams;
import app.auth.BankApi;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends an employee the login e-mail (POST /api/employees/{id}/loginAuthSendEmail). Nothing is
 * kept, so clear has nothing to drop.
 */
public final class RemoteLoginAuthSendEmailSource implements EmployeeLoginAuthSendEmailDs {
    private final BankApi api;

    public RemoteLoginAuthSendEmailSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Any other request type ends in ClassCastException here, after the null check above.
        LoginAuthSendEmailParams params = (LoginAuthSendEmailParams) request;
        // The employee id and the data are passed to the API unchanged. The outcome is reported
        // only through the Completable's completion or error.
        return this.api.sendLoginAuthEmail(params.getEmployeeId(), params.getData());
    }

    @Override
    public Completable request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
