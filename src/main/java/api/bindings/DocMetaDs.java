package api.bindings;

import api.request.DocMetaRequest;
import api.request.DocTypeRequest;
import api.request.DocumentTypeRequest;
import api.response.DocMeta;
import io.reactivex.Single;

/**
 * Meta data of a document type (ItemFetcher answers DocMetaDataSource from BankApi.getDocMeta).
 * Callers ask by DocMetaRequest, DocTypeRequest or DocumentTypeRequest; all carry the doc type.
 */
public interface DocMetaDs extends DocMetaDataSource {
    default Single<DocMeta> send(DocMetaRequest request) {
        return execute(request);
    }

    default Single<DocMeta> execute(DocTypeRequest request) {
        return execute(new DocMetaRequest(request.getDocType()));
    }

    default Single<DocMeta> call(DocumentTypeRequest request) {
        return execute(new DocMetaRequest(request.getDocType()));
    }
}
