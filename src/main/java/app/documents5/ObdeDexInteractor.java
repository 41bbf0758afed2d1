/*
 * Handles ObdeDex card actions by forwarding each call to one injected collaborator. Renaming goes
 * to CorpCardsRepository, right checks go to DocumentRightCheckUseCase, and the card list goes to
 * GetObdeDexListUseCase. No method maps or combines results; each returns the collaborator's
 * Single or Completable as is.
 */
package app.documents5;

import api.request.RenameCardRequest;

import app.repository.CorpCardsRepository;

import app.usecase.GetObdeDexListUseCase;

import app.base.BaseRepository;

import app.action.DocumentRightCheckUseCase;
import app.action.DocumentAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.service.ObdeDexService;

import app.model4.CardRecord;

public final class ObdeDexInteractor extends BaseRepository implements ObdeDexService {

    private final GetObdeDexListUseCase getObdeDexListUseCase;
    private final CorpCardsRepository corpCardsRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public ObdeDexInteractor(
            GetObdeDexListUseCase getObdeDexListUseCase,
            CorpCardsRepository corpCardsRepository,
            DocumentRightCheckUseCase checkDocumentRightUseCase
    ) {
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.checkNotNullParameter(corpCardsRepository, "corpCardsRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.getObdeDexListUseCase = getObdeDexListUseCase;
        this.corpCardsRepository = corpCardsRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public io.reactivex.Completable renameObdeDex(long cardId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        // The numeric id becomes its decimal string for the request, so 1024 becomes "1024"; the
        // alias is sent as given.
        return this.corpCardsRepository.renameCard().execute(new RenameCardRequest(String.valueOf(cardId), alias));
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only the document type and action are supplied; the third value is null.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public io.reactivex.Single<Boolean> checkDefaultDocumentRight() {
        // Uses the params from DocumentParam.Companion.createDefault instead of values from the
        // caller.
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.createDefault());
    }

    @Override
    public io.reactivex.Single<List<CardRecord>> getCorpCards(boolean allCards, String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // allCards is boxed to Boolean and placed after accountId, the reverse of this method's
        // argument order.
        return this.getObdeDexListUseCase.execute(new GetObdeDexListUseCase.Params(accountId, Boolean.valueOf(allCards)));
    }
}
