/*
 * Holds a DocumentRightCheckUseCase, rejecting null at construction, and marks itself as an
 * EmptyModel on top of BaseRepository; it declares no methods of its own.
 */
package app.documents5;

import app.base.BaseRepository;

import app.action.DocumentRightCheckUseCase;

import app.service.EmptyModel;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentRightViewModel extends BaseRepository implements EmptyModel {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public DocumentRightViewModel(DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

}
