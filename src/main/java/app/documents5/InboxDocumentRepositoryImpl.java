/*
 * Adapts two document use cases to the TimerRepository contract. getElapsed returns the stream
 * from the DocumentIdUseCase for the fixed type "letter". updateState forwards the caller's
 * document type and action to the rights check and returns its single Boolean.
 */
package app.documents5;

import app.base.BaseRepository;

import app.documents4.DocumentIdUseCase;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.service.TimerRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class InboxDocumentRepositoryImpl extends BaseRepository implements TimerRepository {
    private final DocumentIdUseCase getInboxUnreadCountUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public InboxDocumentRepositoryImpl(DocumentIdUseCase getInboxUnreadCountUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        this.getInboxUnreadCountUseCase = getInboxUnreadCountUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public Observable<Long> getElapsed() {
        return this.getInboxUnreadCountUseCase.invoke("letter");
    }

    @Override
    public Single<Boolean> updateState(String docType, DocumentAction docRightType) {
        // LetterRepositoryImpl and OrderRepositoryImpl build the same DocumentParam with null, 4,
        // null in its last three places, so a change to these arguments belongs in all three
        // classes.
        return this.checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }
}
