/*
 * Fills payer-side fields of a PaymentDocument from the current client's company data. enrich runs
 * the client info loader with its default argument and maps the emitted ClientInfo into writes on
 * the given model. The model is changed only when the returned Single is subscribed and the loader
 * succeeds. The same model instance is mutated and emitted.
 */
package investment.documents;

import processing.DocumentProcessingService;

import app.documents3.ClientInfoLoader;

import app.usecase.UseCase2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import payment.document2.PaymentDocument;

import app.model4.ClientInfo;

public final class ClientInfoEnricher implements DocumentProcessingService {
    /**
     * Queried once per enrich call; its Single supplies the ClientInfo that drives every write.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public ClientInfoEnricher(ClientInfoLoader clientInfoUseCase) {
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        this.clientInfoUseCase = clientInfoUseCase;
    }

    @Override
    public Single<PaymentDocument> enrich(PaymentDocument model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // With mask 1, execute$default lets the use case fall back to its default value for the
        // first parameter.
        Single single = UseCase2.execute$default(this.clientInfoUseCase, null, 1, null);

        Function1 function1 = (Function1<ClientInfo, PaymentDocument>) client -> {
            Intrinsics.checkNotNullParameter(client, "client");
            // The payer INN is written first because the next line reads it back from the model,
            // so these two writes must keep their order.
            model.getPayerInn().setValue(client.getCompany().getInn());
            model.getRcptBankNameField().setValue(model.getPayerInn().getValue());
            model.getRcptSbpNumberField().setValue(client.getCompany().getSbpNumber());
            return model;
        };

        final Function1 f = function1;

        // The conversion runs only when the loader emits, and a loader error passes through to the
        // caller unchanged.
        Single result = single.map((client) -> {
            return (PaymentDocument) f.invoke(client);
        });
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
