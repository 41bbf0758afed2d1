/*
 * Fills in a payment document once client information arrives. A request for the client info is
 * built from the injected use case. On success it first hides and clears the RcptSbpNumber field
 * and copies the company INN into the payer INN field. A mapping step then sets which of the code
 * and REZ fields are shown and resets their values. Both steps change the model passed to process,
 * and the returned Single emits that same instance. If the client info request fails, neither step
 * runs and the error reaches the subscriber.
 */
package app.documents;

import processing.DocumentProcessingService;

import app.usecase.UseCase2;

import app.model4.ClientInfo;

import payment.document2.PaymentDocument;

import app.profile.SystemProperties;

import app.documents3.GetClientInfoUseCase;

import app.util.ConstantsLookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;

import kotlin.text.StringsKt;

public final class ClientInfoLoader implements DocumentProcessingService {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final SystemProperties clientProperties;

    public ClientInfoLoader(GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    /**
     * Runs as a side effect before the mapping step, so the payer INN is already set when the
     * visibility flags are applied.
     */
    private static final Unit applyClientInfo(PaymentDocument paymentDocument, ClientInfo clientInfo) {
        paymentDocument.getRcptSbpNumberField().setVisible(false);
        paymentDocument.getRcptSbpNumberField().setValue("");
        paymentDocument.getPayerInn().setValue(clientInfo.getCompanyInfo().getInn());
        return Unit.INSTANCE;
    }

    private static final void acceptClientInfo(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    // The UIP field is shown when enabled in the properties or when the QR id starts with "40822".
    private static final PaymentDocument applyPaymentFlags(PaymentDocument paymentDocument, ClientInfoLoader clientInfoLoader, ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Boolean.parseBoolean gives false for a missing property or for any text other than true
        // in any letter case, and the prefix check is case-sensitive.
        paymentDocument.getCode().setVisible(Boolean.parseBoolean(clientInfoLoader.clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_UIP_FIELD")) || StringsKt.startsWith(paymentDocument.getQrIdField().getDisplayText(), "40822", false));
        // A field the user is editing keeps its value; only unfocused fields are reset.
        if (!paymentDocument.getCode().getIsFocused()) {
            paymentDocument.getCode().setValue(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        }
        paymentDocument.getRezField().setVisible(Boolean.parseBoolean(clientInfoLoader.clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")));
        if (!paymentDocument.getRezField().getIsFocused()) {
            paymentDocument.getRezField().setValue(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        }
        return paymentDocument;
    }

    private static final PaymentDocument mapModel(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (PaymentDocument) function1.invoke(obj);
    }

    @Override
    public Single<PaymentDocument> process(PaymentDocument model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The doOnSuccess and map callbacks below run only once a caller subscribes to the
        // returned Single and the client info is emitted.
        Single<ClientInfo> clientInfoSingle = UseCase2.execute(this.getClientInfoUseCase, null, 1, null);
        Function1<ClientInfo, Unit> onClientInfo = clientInfo -> applyClientInfo(model, clientInfo);
        Single<ClientInfo> withClientInfo = clientInfoSingle.doOnSuccess(obj -> acceptClientInfo(onClientInfo, obj));
        Function1<ClientInfo, PaymentDocument> toModel = it -> applyPaymentFlags(model, this, it);
        Single<PaymentDocument> mapped = withClientInfo.map(obj -> mapModel(toModel, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
