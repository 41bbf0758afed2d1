package builders;

import app.profile.SystemProperties;

import io.reactivex.Single;

import java.util.Map;

import mapper.BaseDocumentModelMapper;

/**
 * A payment wizard post-processor (see BaseDocumentModelMapper) under the name the document builders
 * use: createDocument turns the document's field values (document key -> text) of a document type
 * into the content that is saved; the wizard's fetchDocumentData reaches it.
 */
public abstract class DocumentBuilder extends BaseDocumentModelMapper {

    public DocumentBuilder(SystemProperties systemProperties) {
        super(systemProperties);
    }

    public abstract Single<Map<String, Object>> createDocument(Map<String, String> model, String type);

    @Override
    public Single<Map<String, Object>> invoke(Map<String, String> model, String docType) {
        return createDocument(model, docType);
    }
}
