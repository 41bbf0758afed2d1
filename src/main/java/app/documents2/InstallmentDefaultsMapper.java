/*
 * Forces installment payment documents to fixed defaults: an NDS of "20%", HAS_NDS "1" and a
 * one-time QR type. Any values already there are overwritten.
 */
package app.documents2;

import processing.DocumentProcessingService;

import profile.QrType;

import kotlin.jvm.functions.Function1;

import payment.document2.PaymentDocument;

import io.reactivex.Single;

public final class InstallmentDefaultsMapper implements DocumentProcessingService {

    @Override
    public Single<PaymentDocument> process(final PaymentDocument model) {
        final Function1<PaymentDocument, PaymentDocument> fillDefaults = new Function1<PaymentDocument, PaymentDocument>() {
            @Override
            public final PaymentDocument invoke(PaymentDocument it) {
                // The document passed in is changed in place and the same object is emitted, so
                // callers holding it see the new values once the Single runs.
                model.getNds().setValue("20%");
                model.getHasNds().setValue("1");
                model.getQrType().setValue(QrType.ONE_TIME.getValue());
                return model;
            }
        };
        return Single.just(model).map(document -> fillDefaults.invoke(document));
    }
}
