package api.bindings;

/**
 * Document validation source (docValidateDs of DocumentDataSources): checks a document's content
 * on the server and answers its errors and warnings (ResultMapHandler answers ResultMapDs).
 */
public interface ContentBinding extends ResultMapDs {
}
