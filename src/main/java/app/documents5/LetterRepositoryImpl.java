/*
 * Turns the letter operations of FileRepository and DownloadRepository into calls on injected use
 * cases. Most methods build one params object and return the use case's Rx result unchanged, and
 * no mutable state is kept beyond the injected collaborators. fetchEntry is the one composed flow:
 * it loads a single document and the mailbox groups in parallel and zips them through
 * DocumentZipper into a LetterScreenModel. That model's sender and recipient are extended with the
 * bank and mailbox names. saveEntry chains a clear of the cached value for the type after the
 * read-state update completes.
 */
package app.documents5;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.base.BaseRepository;
import app.docdelete.DeleteDocumentUseCase;
import app.documents4.DocumentIdUseCase;
import app.documents4.GetDocumentsUseCase;
import app.docsign2.SignWithSelectedKeyUseCase;
import app.docstate.MarkDocUseCase;
import app.docstate.ReadDocUseCase;
import app.documents.GetLetterUseCase;
import app.document.DocModel;
import app.documents3.GetEmployeeMailboxesUseCase;
import app.documents3.LetterPdfFileUseCase;
import app.filter.DownloadFilter;
import state.LettersFilter;
import app.mailbox.MailboxGroup;
import app.model4.DocumentNativeNamesDs;
import app.profile.SystemProperties;
import app.service.DownloadRepository;
import app.service.FileRepository;
import app.session.SessionManager;
import app.settings2.ConnectionMode;
import feature.letter.mapper.LetterMapper;
import kotlin.jvm.functions.Function1;
import letter.model.LetterScreenModel;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import kotlin.collections.CollectionsKt;

/**
 * Repository for letters. Every letter call here passes the fixed type "letter", except
 * fetchEntry, updateState and saveEntry, which take the type from the caller. It also serves
 * the letter list (DownloadRepository): listDownloads and clearCache.
 */
public final class LetterRepositoryImpl extends BaseRepository implements FileRepository, DownloadRepository {
    /**
     * Read only in isEnabled, through a synchronous contains lookup by key id.
     */
    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
    private final DeleteDocumentUseCase docDeleteUseCase;
    /**
     * Used here only through clearDocType: by clearCache for "letter", and by saveEntry for the
     * caller's type.
     */
    private final DocumentIdUseCase docUnreadCountUseCase;
    private final ReadDocUseCase docReadDocUseCase;
    private final MarkDocUseCase docMarkUseCase;
    private final GetDocumentsUseCase getCacheableDocsUseCase;
    private final LetterPdfFileUseCase getFileForPrintLetterUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SignWithSelectedKeyUseCase signDocumentUseCase;
    private final GetEmployeeMailboxesUseCase getBanksWithMailboxesThesaurusUseCase;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final GetLetterUseCase getLetterUseCase;

    /**
     * Identity transform given to joinToString for the sender line; since each part comes back
     * unchanged, joining only inserts the separators.
     */
    static final class AddressPartTransform implements Function1<String, CharSequence> {
        static final AddressPartTransform INSTANCE = new AddressPartTransform();

        @Override
        public final CharSequence invoke(String it) {
            return it;
        }
    }

    public LetterRepositoryImpl(FingerprintPasswordStore setFingerprintEsPasswordInteractor, DeleteDocumentUseCase docDeleteUseCase, DocumentIdUseCase docUnreadCountUseCase, ReadDocUseCase docReadDocUseCase, MarkDocUseCase docMarkUseCase, GetDocumentsUseCase getCacheableDocsUseCase, LetterPdfFileUseCase getFileForPrintLetterUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase, SignWithSelectedKeyUseCase signDocumentUseCase, GetEmployeeMailboxesUseCase getBanksWithMailboxesThesaurusUseCase, SystemProperties systemProperties, SessionManager sessionManager, GetLetterUseCase getLetterUseCase) {
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.docUnreadCountUseCase = docUnreadCountUseCase;
        this.docReadDocUseCase = docReadDocUseCase;
        this.docMarkUseCase = docMarkUseCase;
        this.getCacheableDocsUseCase = getCacheableDocsUseCase;
        this.getFileForPrintLetterUseCase = getFileForPrintLetterUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.getBanksWithMailboxesThesaurusUseCase = getBanksWithMailboxesThesaurusUseCase;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.getLetterUseCase = getLetterUseCase;
    }

    @Override
    public Single<List<DocumentNativeNamesDs>> listDownloads(DownloadFilter filter, LettersFilter lettersFilter) {
        // Merges both filters into one LetterParams: filter id and statuses come from
        // LettersFilter, while period bounds, search text, sort field and direction, offset and
        // limit come from DownloadFilter. A null period throws NullPointerException here, before
        // the use case is called.
        return this.getLetterUseCase.invoke(new GetLetterUseCase.LetterParams(lettersFilter.getFilterId(), lettersFilter.getStatuses(), filter.getPeriod().getFrom(), filter.getPeriod().getTo(), filter.getSearchText(), filter.getSortField(), filter.getSortDirection(), filter.getOffset(), filter.getLimit()));
    }

    @Override
    public Completable delete(String letterId) {
        return this.docDeleteUseCase.invoke(new DeleteDocumentUseCase.DeleteDocParams("letter", letterId));
    }

    @Override
    public void clearCache() {
        // Synchronous call with nothing to subscribe; it returns as soon as clearDocType returns.
        this.docUnreadCountUseCase.clearDocType("letter");
    }

    @Override
    public Single<File> loadFile(String letterId) {
        return this.getFileForPrintLetterUseCase.invoke(new LetterPdfFileUseCase.LetterPdfParams(letterId));
    }

    @Override
    public Single<Boolean> updateState(String docType, DocumentAction docRightType) {
        // Same DocumentParam shape as the checks in InboxDocumentRepositoryImpl and
        // OrderRepositoryImpl.
        return this.checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isEnabled(String keyId) {
        // A synchronous Boolean, unlike most methods here, which return Rx types.
        return this.setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public Single<Boolean> isReady() {
        // Uses the companion's default DocumentParam rather than a type and action, so the answer
        // does not depend on any one letter.
        return this.checkDocumentRightUseCase.invoke(DocumentRightCheckUseCase.DocumentParam.Companion.create());
    }

    @Override
    public boolean isEmpty() {
        // Answered entirely by the session manager.
        return this.sessionManager.isEmpty();
    }

    @Override
    public Single<LetterScreenModel> fetchEntry(String docType, String docId, boolean cacheable) {
        // Requests a one-element id list, and firstOrNull takes the first model returned. An empty
        // list becomes an IllegalStateException whose message carries docId, which fails this
        // Single.
        Single document = this.getCacheableDocsUseCase.invoke(new GetDocumentsUseCase.DocumentsParam(docType, CollectionsKt.listOf(docId), cacheable)).map(it -> {
            DocModel doc = (DocModel) CollectionsKt.firstOrNull((List) it);
            if (doc == null) {
                throw new IllegalStateException(("Не найден документ по id " + docId + " ").toString());
            }
            return doc;
        });
        // Asks for mailboxes with null, 1, null and keeps only the elements that are MailboxGroup
        // instances; any other element is dropped before the zip.
        Single banks = this.getBanksWithMailboxesThesaurusUseCase.invoke(new GetEmployeeMailboxesUseCase.MailboxSearchParams(null, 1, null)).map(it -> ((List) it).stream()
                .filter(i -> i instanceof MailboxGroup)
                .collect(Collectors.toList()));

        // both sources run on the io scheduler and are combined into the screen model
        Single<LetterScreenModel> entry = Single.zip(document.subscribeOn(io.reactivex.schedulers.Schedulers.io()), banks.subscribeOn(io.reactivex.schedulers.Schedulers.io()), new DocumentZipper<>());
        // Zip emits once both Singles succeed; an error from either, including the
        // missing-document exception, fails the returned Single.
        return entry;
    }

    @Override
    public boolean isClosed() {
        // parseBoolean gives true only for the text "true" in any letter case; a missing property
        // or any other value gives false.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT"));
    }

    @Override
    public Completable setFlag(String letterId, boolean value) {
        // Passes value through unchanged as the mark state for the letter with this id.
        return this.docMarkUseCase.invoke(new MarkDocUseCase.MarkDocParams("letter", letterId, value));
    }

    /**
     * The caller's order is the key's name (its storage), external id, then password, as the letter
     * form's signing sends them; the params take external id before password.
     */
    @Override
    public Single<Integer> countRecords(long id, String signKeyId, String signKeyStorageType, Long signKeyExternalId, String signKeyPassword, String signKeyType) {
        // The numeric id becomes the document id as text, and signKeyType goes through
        // ConnectionMode.fromValue. The trailing null, 128, null match signDocument in
        // OrderRepositoryImpl.
        return this.signDocumentUseCase.invoke(new SignWithSelectedKeyUseCase.SignWithSelectedKeyParams(
                "letter", String.valueOf(id), signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), null, 128, null));
    }

    @Override
    public Completable saveEntry(String docId, String docType, boolean value) {
        // doOnComplete clears the value for docType only after the read update completes; if the
        // update errors, nothing is cleared.
        Completable completable = this.docReadDocUseCase.invoke(new ReadDocUseCase.ReadDocParams(docType, docId, value)).doOnComplete(() ->
                LetterRepositoryImpl.this.docUnreadCountUseCase.clearDocType(docType));
        return completable;
    }

    /**
     * The generic types are cast inside apply: t must be the DocModel and u the filtered
     * MailboxGroup list, which matches the zip order of document first and banks second.
     */
    class DocumentZipper<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
        @Override
        public final R apply(T1 t, T2 u) {
            List<MailboxGroup> list = (List<MailboxGroup>) u;
            DocModel doc = (DocModel) t;
            // Takes the first group that has an entry whose id equals the document content's
            // MAILBOX_ID. Because Objects.equals is used, a missing MAILBOX_ID matches only an
            // entry whose id is null.
            MailboxGroup mailboxGroup = list.stream()
                    .filter(bankGroup -> bankGroup.getEntries().stream().anyMatch(mb -> Objects.equals(mb.getId(), doc.getContent().get("MAILBOX_ID")))).findFirst().orElse(null);
            // No matching group leaves an empty bank name, which the filter below then drops from
            // the joined text.
            String bankName = mailboxGroup != null ? mailboxGroup.getTitle() : null;
            if (bankName == null) {
                bankName = "";
            }
            // Searches the found group again to get the matching entry's name; with no group, or a
            // null entries list, the name ends up empty.
            String mailboxName = mailboxGroup != null && mailboxGroup.getEntries() != null ? mailboxGroup.getEntries().stream()
                    .filter(mb -> Objects.equals(mb.getId(), doc.getContent().get("MAILBOX_ID")))
                    .findFirst()
                    .map(MailboxGroup.MailboxEntry::getName)
                    .orElse(null) : null;
            if (mailboxName == null) {
                mailboxName = "";
            }
            LetterScreenModel map = LetterMapper.INSTANCE.map(doc);
            // Sender and recipient are extended only when a mailbox name was found. For example,
            // sender "S", bank "B" and mailbox "M" give "S, B, M", and an empty bank title gives
            // "S, M". With limit -1 nothing is cut, so "..." never appears.
            if (mailboxName.length() > 0) {
                List filteredArray = CollectionsKt.listOf(new String[]{map.getSender(), bankName, mailboxName}).stream()
                        .filter(string -> !((String) string).isEmpty())
                        .collect(Collectors.toList());
                map.setSender(CollectionsKt.joinToString(filteredArray, ", ", "", "", -1, "...", AddressPartTransform.INSTANCE));
                List filteredArray2 = CollectionsKt.listOf(new String[]{map.getRecipient(), bankName, mailboxName}).stream()
                        .filter(string -> !((String) string).isEmpty())
                        .collect(Collectors.toList());
                // Same join as the sender line, applied to the recipient.
                map.setRecipient(CollectionsKt.joinToString(filteredArray2, ", ", "", "", -1, "...", ExtraPartTransform.INSTANCE));
            }
            return (R) map;
        }
    }

    /**
     * Identity transform like AddressPartTransform, used for the recipient line.
     */
    static final class ExtraPartTransform implements Function1<String, CharSequence> {
        static final ExtraPartTransform INSTANCE = new ExtraPartTransform();

        @Override
        public final CharSequence invoke(String it) {
            return it;
        }
    }
}
