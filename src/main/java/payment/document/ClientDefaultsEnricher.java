/*
 * Fills a payment document with client-derived and fixed default values once client information
 * arrives. enrich starts the client-info use case, and the resulting Single maps the emitted
 * ClientInfo onto the very document passed in. The caller therefore receives the same instance,
 * changed in place, rather than a copy. Nothing is written until that Single is subscribed and
 * emits, and an error from the use case goes on to the subscriber.
 */
package payment.document;

import app.documents3.GetClientInfoUseCase;

import app.usecase.UseCase2;

import app.util.ConstantsLookup;

import app.model4.ClientInfo;
import payment.document2.PaymentDocument;
import app.profile.PeriodUnit;
import app.profile.SignKeyType;

import processing.DocumentProcessingService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class ClientDefaultsEnricher implements DocumentProcessingService {
    public static final Companion Companion = new Companion(null);
    public static final int FORMAT_VERSION = 8;
    private final GetClientInfoUseCase clientInfoUseCase;

    public ClientDefaultsEnricher(GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Copies the payer INN from the client's company. It overwrites the customer flag, QR type,
     * TTL unit, width, height, media type, unit and quantity with fixed values, and sets the TTL
     * value to whatever ConstantsLookup.empty returns.
     */
    private static final PaymentDocument applyClientDefaults(PaymentDocument document, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        document.getPayerInn().setValue(clientInfo.getCompany().getInn());
        document.getIsCustomer().setValue("1");
        document.getQrType().setValue(SignKeyType.ADD_CLIENT.getValue());
        document.getQrTtlUnit().setValue(PeriodUnit.MINUTES.getCode());
        document.getQrTtlValue().setValue(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        document.getWidth().setValue("300");
        document.getHeightField().setValue("300");
        document.getMediaType().setValue("0");
        document.getUnit().setValue("шт.");
        document.getQuantity().setValue("1.00");
        return document;
    }

    /**
     * Rejects a null emitted value before passing it to the mapper and casting the result to a
     * document.
     */
    private static final PaymentDocument invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (PaymentDocument) mapper.invoke(value);
    }

    @Override // processing.DocumentProcessingService
    public Single<PaymentDocument> enrich(PaymentDocument model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Single clientInfoSingle = UseCase2.execute(this.clientInfoUseCase, null, 1, null);
        Function1 applyDefaults = (Function1<ClientInfo, PaymentDocument>) clientInfo -> applyClientDefaults(model, clientInfo);
        Single mapped = clientInfoSingle.map(value -> invokeMapper(applyDefaults, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
