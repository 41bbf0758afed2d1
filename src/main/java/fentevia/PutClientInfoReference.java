/*
 * Forwards a ClientInfo to WizardOwner.putClientInfo on the stored receiver, as a Function1 that
 * returns Unit. The receiver is cast on every call. A null ClientInfo is rejected before the owner
 * is reached.
 */
package fentevia;

import kotlin.Unit;

import wizard.WizardOwner;

import app.model4.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class PutClientInfoReference implements Function1<ClientInfo, Unit> {
    private final Object receiver;

    PutClientInfoReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(ClientInfo clientInfo) {
        invokeTarget(clientInfo);
        return Unit.INSTANCE;
    }

    public final void invokeTarget(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "p0");
        ((WizardOwner) this.receiver).putClientInfo(clientInfo);
    }
}
