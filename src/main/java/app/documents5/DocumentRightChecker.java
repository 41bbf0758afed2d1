/*
 * Answers document-right questions by passing the document type and action straight to the
 * right-check use case. checkToken is an alias for checkDocumentRight, so both give the same
 * Single for the same arguments. The class keeps no state beyond the injected use case.
 */
package app.documents5;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.service.TokenService;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class DocumentRightChecker implements TokenService {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public DocumentRightChecker(DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only the type and the action are passed; with the mask 4, the third parameter of
        // DocumentParam keeps its default.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    /** The same right check, for a document type given as key. */
    @Override
    public Single<Boolean> checkToken(String key, DocumentAction action) {
        // This call skips the non-null checks of the interface method, so a null key reaches
        // checkDocumentRight and fails there.
        return checkDocumentRight(key, action);
    }
}
