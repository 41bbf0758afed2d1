/*
 * Wraps SessionManager.saveOrganizationToken as a one-argument Kotlin function so that it can run
 * as a side effect in a stream.
 */
package app.documents5;

import app.session.SessionManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.model.OrganizationTokenModel;

final class OrganizationTokenSaver extends FunctionReferenceImpl implements Function1 {
    OrganizationTokenSaver(Object receiver) {
        super(1, receiver, SessionManager.class, "saveOrganizationToken", "saveOrganizationToken(Lcom/example/mobile/domain/model/OrganizationTokenModel;)V", 0);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // Casts the argument to OrganizationTokenModel and stores it through the typed overload.
        // It returns Unit because the wrapped method returns nothing.
        invoke((OrganizationTokenModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OrganizationTokenModel p0) {
        ((SessionManager) this.receiver).saveOrganizationToken(p0);
    }
}
