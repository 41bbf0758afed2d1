package app.documents.api;

import java.util.Map;

import st.y_2;

/**
 * Supplies field data for a document type from the model's string values.
 */
public interface DocumentDataSource {
    y_2<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType);
}
