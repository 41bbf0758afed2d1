package mapper;

import app.documents.api.DocumentDataSource;
import app.profile.SystemProperties;

import io.reactivex.Single;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the payment wizard's post-processors: each turns the document's field values into the
 * data sent to the server for one document type (clearing fields that do not apply, ...).
 * Subclasses override one of invoke, buildDocument, preparePayload, loadDocumentData or fill;
 * fetchDocumentData, which the wizard calls, reaches the overridden one. Without an override the values are sent as they are.
 */
public abstract class BaseDocumentModelMapper implements DocumentDataSource {
    private final SystemProperties clientProperties;

    public BaseDocumentModelMapper(SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientProperties = clientProperties;
    }

    /** The client's settings the document is prepared under. */
    public final SystemProperties getClientProperties() {
        return this.clientProperties;
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return invoke(model, docType);
    }

    public Single<Map<String, Object>> invoke(Map<String, String> model, String docType) {
        return buildDocument(model, docType);
    }

    public Single<Map<String, Object>> buildDocument(Map<String, String> model, String docType) {
        return preparePayload(model, docType);
    }

    public Single<Map<String, Object>> preparePayload(Map<String, String> model, String docType) {
        return loadDocumentData(model, docType);
    }

    public Single<Map<String, Object>> loadDocumentData(Map<String, String> model, String docType) {
        return fill(model, docType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Single<Map<String, Object>> fill(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        return Single.just((Map<String, Object>) (Map) model);
    }
}
