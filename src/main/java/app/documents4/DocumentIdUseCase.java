/*
 * Resolves a document type string to a Long id by sending a DocIdRequest through the repository's
 * doc-id data source, and lets callers clear that source's entry for a given type.
 */
package app.documents4;

import api.request.DocIdRequest;

import app.di5.DocRepository;

import app.usecase.ObservableUseCase;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class DocumentIdUseCase extends ObservableUseCase<Long, String> {
    private final DocRepository docRepository;

    public DocumentIdUseCase(DocRepository docRepository2) {
        Intrinsics.checkNotNullParameter(docRepository2, "docRepository");
        this.docRepository = docRepository2;
    }

    @Override
    protected Observable<Long> buildStream(String str) {
        if (str != null) {
            return (Observable) this.docRepository.getDocIdDs().send(new DocIdRequest(str));
        }
        // For a null type, onNullParam runs and, should it return, KotlinNothingValueException is
        // thrown, so no request is ever sent for null.
        onNullParam();
        throw new KotlinNothingValueException();
    }

    public final void clearDocType(String str) {
        Intrinsics.checkNotNullParameter(str, "docType");
        this.docRepository.getDocIdDs().clear(str);
    }
}
