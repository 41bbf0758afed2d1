package api.bindings;

/**
 * Single document signing source of DocumentDataSources (group signing is GroupDocsSignDs); nobody
 * reads through it yet.
 */
public interface SingleDocSignDs {
}
