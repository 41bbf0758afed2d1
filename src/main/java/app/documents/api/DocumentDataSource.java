/*
 * Declares an asynchronous fetch of a document's data map by type.
 */
package app.documents.api;

import java.util.Map;

import io.reactivex.Single;

public interface DocumentDataSource {
    Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType);
}
