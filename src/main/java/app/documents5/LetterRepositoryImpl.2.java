package app.documents5;

import app.documents3.LetterPdfFileUseCase;

import app.base.BaseRepository;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.deletion.DeleteDocumentUseCase;

import app.documents4.DocumentIdUseCase;
import app.documents.GetLetterUseCase;

import app.marking.MarkDocUseCase;

import app.letters.LettersFilter;

import java.io.File;
import java.util.List;

import app.filter.DownloadFilter;

import ku.Intrinsics;

import app.service.DownloadRepository;

import app.model4.DocumentNativeNamesDs;

/**
 * Letter download repository. Every call delegates to a shared document use case, and most of them
 * fix the document type to "letter".
 */
public final class LetterRepositoryImpl extends BaseRepository implements DownloadRepository {
    private final DocumentIdUseCase docUnreadCountUseCase;
    private final DeleteDocumentUseCase docDeleteUseCase;
    private final MarkDocUseCase docMarkUseCase;
    private final GetLetterUseCase getLetterUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final LetterPdfFileUseCase getFileForPrintLetterUseCase;

    public LetterRepositoryImpl(DocumentIdUseCase docUnreadCountUseCase, DeleteDocumentUseCase docDeleteUseCase, MarkDocUseCase docMarkUseCase, GetLetterUseCase getLetterUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase, LetterPdfFileUseCase getFileForPrintLetterUseCase) {
        Intrinsics.checkNotNullParameter(docUnreadCountUseCase, "docUnreadCountUseCase");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(docMarkUseCase, "docMarkUseCase");
        Intrinsics.checkNotNullParameter(getLetterUseCase, "getLetterUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintLetterUseCase, "getFileForPrintLetterUseCase");
        this.docUnreadCountUseCase = docUnreadCountUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
        this.docMarkUseCase = docMarkUseCase;
        this.getLetterUseCase = getLetterUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getFileForPrintLetterUseCase = getFileForPrintLetterUseCase;
    }

    @Override
    public st.Single<List<DocumentNativeNamesDs>> listDownloads(DownloadFilter filter, LettersFilter lettersFilter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(lettersFilter, "lettersFilter");
        // Filter id and statuses come from lettersFilter, while period bounds, search text and
        // sorting come from filter. getPeriod() is dereferenced here, so a filter without a period
        // throws at call time rather than inside the Single.
        st.Single sC = this.getLetterUseCase.execute(new GetLetterUseCase.LetterParams(lettersFilter.getFilterId(), lettersFilter.getStatuses(), filter.getPeriod().getFrom(), filter.getPeriod().getTo(), filter.getSearchText(), filter.getSortField(), filter.getSortDirection()));
        return sC;
    }

    @Override
    public st.Completable delete(String letterId) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        // Deletion goes through the generic document use case and is keyed by the type "letter"
        // plus the id.
        st.Completable completableE = this.docDeleteUseCase.executeCompletable(new DeleteDocumentUseCase.DeleteDocParams("letter", letterId));
        return completableE;
    }

    @Override
    public void clearCache() {
        // Clears only the "letter" entry and leaves other document types as they are.
        this.docUnreadCountUseCase.clearDocType("letter");
    }

    @Override
    public st.Single<Boolean> updateState(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Unlike the other calls, the document type comes from the caller instead of the fixed
        // "letter".
        st.Single<Boolean> sC = this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
        return sC;
    }

    @Override
    public st.Single<Boolean> isReady() {
        // Uses the parameter built by DocumentRightCheck.create() instead of a caller-supplied
        // type and action.
        st.Single<Boolean> sC = this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.DocumentRightCheck.create());
        return sC;
    }

    @Override
    public st.Single<File> loadFile(String letterId) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        st.Single<File> sC = this.getFileForPrintLetterUseCase.execute(new LetterPdfFileUseCase.LetterPdfParams(letterId));
        return sC;
    }

    @Override
    public st.Completable setFlag(String letterId, boolean flag) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        // The flag is passed through unchanged, so this one call both sets and clears the mark.
        st.Completable completableE = this.docMarkUseCase.executeCompletable(new MarkDocUseCase.MarkDocParams("letter", letterId, flag));
        return completableE;
    }
}
