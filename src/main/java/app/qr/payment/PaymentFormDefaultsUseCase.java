/*
 * Prefills a PaymentDocument with defaults for a constant QR. prefill first loads client info
 * through ClientInfoLoader and, when the load succeeds, maps the result through applyDefaults.
 * applyDefaults fills the caller's document in place and emits that same document. The loaded
 * client info is not read, only waited for, so a failed load ends the Single with an error and no
 * defaults are applied. Because Single is lazy, nothing happens until the result is subscribed to.
 */
package app.qr.payment;

import com.melrinia.mobile.R;

import app.documents3.ClientInfoLoader;

import app.ext.StringExt;

import app.model4.ClientInfo;

import app.platform.ResourceStrings;

import processing.DocumentProcessingService;

import app.profile.PeriodUnit;
import app.profile.QrType;
import app.profile.SystemProperties;

import app.usecase.UseCase2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.PaymentDocument;

import io.reactivex.Single;

public final class PaymentFormDefaultsUseCase implements DocumentProcessingService {
    public static final Companion Companion = new Companion(null);
    private final ClientInfoLoader getClientInfoUseCase;
    private final SystemProperties clientProperties;
    private final ResourceStrings resourceManager;

    public PaymentFormDefaultsUseCase(ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties, ResourceStrings rm) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
        this.resourceManager = rm;
    }

    // Заполняем документ значениями по умолчанию для постоянного QR
    private static final PaymentDocument applyDefaults(PaymentDocument model, PaymentFormDefaultsUseCase useCase, ClientInfo info) {
        Intrinsics.checkNotNullParameter(info, "it");
        model.getQrTypeField().setValue(QrType.CONSTANT.getValue());
        // The NDS rate comes from the DOCUMENTS.PAYMENT.NDS property, with orDefault falling back
        // to "20". The text field appends a percent sign, so "20" becomes "20%".
        String ndsRate = StringExt.orDefault(useCase.clientProperties.get("DOCUMENTS.PAYMENT.NDS"), "20");
        model.getNdsRateField().setValue(ndsRate);
        model.getNdsRateTextField().setValue(ndsRate + "%");
        model.getNdsTextField().setValue(useCase.resourceManager.getString(R.string.default_nds_text));
        model.getSwitchField().setChecked(false);
        // The TTL is 300 minutes, and the default TTL field holds the same value.
        model.getTtlUnitField().setValue(PeriodUnit.MINUTES.getCode());
        model.getTtlValueField().setValue("300");
        model.getDefaultTtlValueField().setValue("300");
        model.getCustomerFlagField().setValue("0");
        model.getMeasureUnitField().setValue("\u0448\u0442.");
        model.getQuantityField().setValue("1.00");
        model.getCheckField().setEnabled(false);
        return model;
    }

    /**
     * Adapts the Kotlin function to the mapper that Single.map needs and casts its result to
     * PaymentDocument.
     */
    private static final PaymentDocument mapResult(Function1 transform, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (PaymentDocument) transform.invoke(value);
    }

    @Override
    public Single<PaymentDocument> prefill(PaymentDocument model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Runs the client-info loader with its default argument; the Single it returns drives the
        // mapping below.
        Single single = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        // The lambda captures the caller's model, so the document the caller passed in is itself
        // changed and then emitted.
        Function1<ClientInfo, PaymentDocument> defaults = (Function1<ClientInfo, PaymentDocument>) info -> applyDefaults(model, this, info);
        Single<PaymentDocument> map = single.map(value -> mapResult(defaults, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        return map;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
