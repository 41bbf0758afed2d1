/*
 * Adapts two services to ConnectionRepository: the connection state comes from the payment
 * interactor, and document access checks go to the auth service held as clientInfoInteractor. It
 * keeps no state of its own beyond these two references, and the constructor rejects either one if
 * it is null.
 */
package app.documents5;

import app.service.AuthService;
import app.service.ConnectionRepository;
import app.service.PaymentInteractor;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class ClientDocumentsGateway implements ConnectionRepository {
    private final AuthService clientInfoInteractor;
    private final PaymentInteractor paymentInteractor;

    public ClientDocumentsGateway(AuthService clientInfoInteractor, PaymentInteractor paymentInteractor) {
        Intrinsics.checkNotNullParameter(clientInfoInteractor, "clientInfoInteractor");
        Intrinsics.checkNotNullParameter(paymentInteractor, "paymentInteractor");
        this.clientInfoInteractor = clientInfoInteractor;
        this.paymentInteractor = paymentInteractor;
    }

    @Override
    public boolean isConnected() {
        // The state is read again on each call; nothing is cached here.
        return this.paymentInteractor.isConnected();
    }

    @Override
    public Single<Boolean> checkAccess(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        return AuthService.checkAccess$default(this.clientInfoInteractor, docType, null, false, 6, null);
    }
}
