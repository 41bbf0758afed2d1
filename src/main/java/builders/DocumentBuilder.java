package builders;

import app.profile.SystemProperties;

import io.reactivex.Single;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.PaymentDocument;
import processing.DocumentProcessingService;

/**
 * A wizard document pre-processor that fills a document from its own fields: createDocument takes
 * the document's fields (document key -> text) and its type and emits them filled in (client
 * data, accounts, defaults); prefill writes every value of that map back into the document's
 * fields (a null value as an empty text) and emits the document.
 */
public abstract class DocumentBuilder implements DocumentProcessingService {

    protected DocumentBuilder(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    }

    public abstract Single<Map<String, Object>> createDocument(Map<String, String> model, String type);

    @Override
    public Single<PaymentDocument> prefill(PaymentDocument model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return createDocument(model.toMap(), model.getDocType()).map(filled -> {
            for (Map.Entry<String, Object> entry : filled.entrySet()) {
                Object value = entry.getValue();
                model.findOrCreateField(entry.getKey()).setText(value != null ? value.toString() : "");
            }
            return model;
        });
    }
}
