package app.documents5;

import app.base.BaseRepository;

import app.documents4.DocumentIdUseCase;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.service.TimerRepository;

import st.p_2;
import st.y_2;

/**
 * Inbox repository exposing the unread count and a document-rights check.
 */
public final class InboxDocumentRepositoryImpl extends BaseRepository implements TimerRepository {
    private final DocumentIdUseCase getInboxUnreadCountUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public InboxDocumentRepositoryImpl(DocumentIdUseCase getInboxUnreadCountUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        this.getInboxUnreadCountUseCase = getInboxUnreadCountUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public p_2<Long> getElapsed() {
        return this.getInboxUnreadCountUseCase.invoke("letter");
    }

    @Override
    public y_2<Boolean> updateState(String docType, DocumentAction docRightType) {
        return this.checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }
}
