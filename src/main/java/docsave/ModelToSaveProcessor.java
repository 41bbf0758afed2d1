package docsave;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.PaymentDocument;

/**
 * Turns a filled-in document form into the content to save: the new-document content's keys with
 * the form's values for them (PaymentDocument.resolveContent).
 */
public final class ModelToSaveProcessor {

    public ModelToSaveProcessor() {
    }

    public final Map<String, String> process(PaymentDocument model, Map<String, String> docContent) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        return model.resolveContent(docContent);
    }
}
