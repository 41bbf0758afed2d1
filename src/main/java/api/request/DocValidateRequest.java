package api.request;

import java.util.Map;

/**
 * Body of POST docs/{type}/validate: the document's id (null for a document not saved yet) and
 * its field values, as the document screens hold them (DocModel content).
 */
public final class DocValidateRequest {
    private final String id;
    private final Map<String, String> content;

    public DocValidateRequest() {
        this(null, null);
    }

    public DocValidateRequest(String id, Map<String, String> content) {
        this.id = id;
        this.content = content;
    }

    public final String getId() {
        return this.id;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }
}
