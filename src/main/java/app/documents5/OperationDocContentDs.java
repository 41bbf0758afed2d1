/*
 * Serves a document-constructor screen by turning repository calls and use cases into the Rx
 * streams the screen consumes. To open a document it loads three things at once and merges them
 * into one ConstructorDocument: the saved document, its constructor description and its field
 * metadata. To build the creation menu it keeps only document types the user may save and that
 * carry a listed category, then groups them by the menu tree and its menu-to-type mapping. Before
 * content is validated or saved, a document without an id is filled with a fresh number, a date
 * and client details. Status changes, signing, deletion, download and rights checks are handed
 * straight to the matching use case. The class keeps no mutable state, only injected
 * collaborators.
 */
package app.documents5;

import api.request.ConstructorDocsRequest;
import api.request.ConstructorMenuDocTypesRequest;
import api.request.ConstructorMenuRequest;
import api.request.DocMetaRequest;

import app.documents5.ConstructorDocModel;
import app.documents5.ConstructorMenuDocTypes;
import app.documents5.ConstructorMenuItem;

import api.response.DocMeta;

import repository.ConstructorDocsRepository;
import app.di5.DocRepository;

import app.documents3.ClientInfoLoader;
import app.documents3.DocumentUpdateUseCase;
import app.documents3.DownloadDocumentUseCase;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import app.usecase.SingleUseCase;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.docdelete.DeleteDocumentUseCase;

import app.documents4.GetNewDocContentUseCase;
import app.documents4.LoadDocumentUseCase;

import kotlin.Pair;
import kotlin.Result;

import app.util.KotlinResults;
import kotlin.TuplesKt;

import app.docstate.ChangeDocumentStatusUseCase;
import app.docstate.ReadDocUseCase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import app.validation.ValidateDocUseCase;

import app.profile.SystemProperties;

import app.docsign2.SignWithSelectedKeyUseCase;

import app.tuple.Quadruple;

import app.document.item.ConstructorDocumentItemModel;

import app.document.item.ConstructorDocumentItemMapper;

import app.form.model.AttachmentModel;
import app.form.model.BindingModel;
import model.ConstructorDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.form.FieldsBuilder;

import app.form.meta.FieldMetadata;
import fieldmeta.FieldMetadataMapper;

import app.service.RemoteRepository;
import app.service.SettingsRepository;

import app.documents5.DocCategoryType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.mapper4.ConstructorDocMapper;
import app.mapper4.ConstructorMenuDocTypesMapper;
import app.mapper4.ConstructorMenuMapper;
import app.documents5.DocMetaMapper;

import kotlin.text.StringsKt;

import app.mode.ActionMode;

import app.model4.ClientInfo;

import app.settings2.ConnectionMode;

import api.response.ResultMap;
import app.document.DocMetaModel;
import app.document.DocModel;
import app.document.DocStatus;
import app.document.DocumentTypeMapper;

import io.reactivex.functions.Function3;

/**
 * Implements RemoteRepository. Each collaborator is assigned once in the constructor and never
 * reassigned, so the methods can run their parts concurrently on the io scheduler without
 * coordination.
 */
public final class OperationDocContentDs implements RemoteRepository {

    /**
     * Source of three separate lists: constructor document descriptions, the menu tree, and the
     * mapping from menu ids to document types.
     */
    private final ConstructorDocsRepository constructorDocsRepository;
    private final SystemProperties systemProperties;
    private final DocRepository docRepository;
    private final ReadDocUseCase docReadDocUseCase;
    private final DeleteDocumentUseCase docDeleteUseCase;
    private final LoadDocumentUseCase loadDocUseCase;
    private final GetNewDocContentUseCase getNewDocContentUseCase;
    private final ValidateDocUseCase validateDocUseCase;
    private final DocumentUpdateUseCase docSaveUseCase;
    private final SignWithSelectedKeyUseCase singDocumentUseCase;
    /**
     * Read only by isEnabled, through a synchronous contains(keyId) lookup.
     */
    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
    /**
     * Supplies the sign modes and the keys for those modes used by checkSignKeys.
     */
    private final SettingsRepository signKeysInteractor;
    private final ClientInfoLoader getClientInfoUseCase;
    private final DownloadDocumentUseCase getFileForPrintConstructorDocument;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ChangeDocumentStatusUseCase changeDocumentStatusUseCase;

    /**
     * Each of the sixteen arguments is checked with checkNotNullParameter before any field is set,
     * so a null collaborator makes construction throw instead of failing later inside a stream.
     */
    public OperationDocContentDs(
        ConstructorDocsRepository constructorDocsRepository,
        SystemProperties systemProperties,
        DocRepository docRepository,
        ReadDocUseCase docReadDocUseCase,
        DeleteDocumentUseCase docDeleteUseCase,

        LoadDocumentUseCase loadDocUseCase,
        GetNewDocContentUseCase getNewDocContentUseCase,
        ValidateDocUseCase validateDocUseCase,
        DocumentUpdateUseCase docSaveUseCase,
        SignWithSelectedKeyUseCase singDocumentUseCase,
        FingerprintPasswordStore setFingerprintEsPasswordInteractor,
        SettingsRepository signKeysInteractor,
        ClientInfoLoader getClientInfoUseCase,
        DownloadDocumentUseCase getFileForPrintConstructorDocument,
        DocumentRightCheckUseCase checkDocumentRightUseCase,
        ChangeDocumentStatusUseCase changeDocumentStatusUseCase
    ) {


        Intrinsics.checkNotNullParameter(constructorDocsRepository, "constructorDocsRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(docReadDocUseCase, "docReadDocUseCase");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(singDocumentUseCase, "singDocumentUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(signKeysInteractor, "signKeysInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintConstructorDocument, "getFileForPrintConstructorDocument");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeDocumentStatusUseCase, "changeDocumentStatusUseCase");

        this.constructorDocsRepository = constructorDocsRepository;
        this.systemProperties = systemProperties;
        this.docRepository = docRepository;
        this.docReadDocUseCase = docReadDocUseCase;
        this.docDeleteUseCase = docDeleteUseCase;

        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.validateDocUseCase = validateDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.singDocumentUseCase = singDocumentUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signKeysInteractor = signKeysInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getFileForPrintConstructorDocument = getFileForPrintConstructorDocument;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.changeDocumentStatusUseCase = changeDocumentStatusUseCase;
    }

    /**
     * Maps docType through DocumentTypeMapper, loads the document and wraps it as a Result. The
     * no-document case in loadDocScreen then travels as the same type through Single.zip. A load
     * error is not turned into a failed Result; it terminates this Single and so the whole zip.
     */
    private final Single<Result<DocModel>> loadDocument(String docType, String docId) {
        Single loaded = loadDocUseCase.execute(
                new LoadDocumentUseCase.LoadDocumentParam(DocumentTypeMapper.INSTANCE.map(docType), docId));
        return loaded.map(doc -> toDocResult((DocModel) doc));
    }

    /**
     * Boxes the loaded model through KotlinResults.box. DocScreenCombiner reads it back with
     * KotlinResults.unbox and isFailure.
     */
    private static final Result toDocResult(DocModel it) {
        return (Result) KotlinResults.box(it);
    }

    /**
     * Fetches the server metadata for the mapped type and converts it to DocMetaModel. It then
     * flattens that into a positional Quadruple (attachments flag, qualified-signature flag, field
     * list, name), which DocScreenCombiner unpacks by position, so the order here and there must
     * stay in step.
     */
    private final Single<Quadruple<Boolean, Boolean, List<FieldMetadata>, String>> loadDocMeta(String docType) {
        Single response = (Single) docRepository.getDocMeta().execute(new DocMetaRequest(DocumentTypeMapper.INSTANCE.map(docType)));
        // The error handler does nothing; errors reach the subscriber unchanged
        return response
                .doOnError(error -> { })
                .map(meta -> DocMetaMapper.INSTANCE.map((DocMeta) meta))
                .map(meta -> toDocDetails((DocMetaModel) meta));
    }

    /**
     * Both flags test only whether the attribute key is present, not its value. Attributes
     * {"hasAttachments": "0"} therefore still give true for the first element. An extra
     * CLIENT_COMMENT text field is appended after the mapped fields, so it always comes last in
     * the field list.
     */
    private static final Quadruple toDocDetails(DocMetaModel meta) {
        return new Quadruple<>(
                meta.getAttributes().containsKey("hasAttachments"), meta.getAttributes().containsKey("signOnlyQualifiedEs"),
                CollectionsKt.plus((Collection) FieldMetadataMapper.INSTANCE.toFields(meta.getFields()),
                        new FieldMetadata("CLIENT_COMMENT", "", "text", "255", false, null, 32, null)), meta.getName()
        );
    }

    /**
     * Loads every constructor description, maps the list, picks the one for docType and converts
     * it to an item model. The whole list is fetched even though only one entry is used.
     */
    private final Single<ConstructorDocumentItemModel> loadDocModels(String docType) {
        Single response = (Single) constructorDocsRepository.getConstructorDocs().execute(new ConstructorDocsRequest());
        return response
                .map(list -> ConstructorDocMapper.INSTANCE.map((List) list))
                .map(docModels -> findDocModel(docType, (List) docModels))
                .map(docModel -> ConstructorDocumentItemMapper.INSTANCE.map((ConstructorDocModel) docModel));
    }

    /**
     * Compares against the docType exactly as passed in; loadDocScreen passes the raw type here
     * while the metadata request uses the mapped one. The first matching entry wins and any later
     * duplicates are ignored.
     */
    private static final ConstructorDocModel findDocModel(String docType, List docModels) {
        for (ConstructorDocModel docModel : (List<ConstructorDocModel>) docModels) {
            if (Intrinsics.areEqual(docModel.getDocType(), docType)) {
                return docModel;
            }
        }
        // Thrown inside a map step, so the Single emits it as an error and loadDocScreen's zip
        // fails with it.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * The parameters arrive as (docId, docType) but ReadDocParams receives docType first; the
     * third argument is always true.
     */
    @Override
    public Completable syncPair(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return docReadDocUseCase.executeCompletable(new ReadDocUseCase.ReadDocParams(docType, docId, true));
    }

    /**
     * DocumentParams takes docId before docType, the reverse of this method's parameter order.
     */
    @Override
    public Single<File> downloadFile(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        return getFileForPrintConstructorDocument.execute(new DownloadDocumentUseCase.DocumentParams(docId, docType));
    }

    /**
     * Loads the document, its constructor description and its metadata in parallel and merges them
     * with DocScreenCombiner. With a null docId the document request is skipped, but the
     * description and metadata are still loaded, so a blank screen for a new document can be
     * built.
     */
    @Override
    public Single<ConstructorDocument> loadDocScreen(String docType, String docId, ActionMode action) {
        // Holds whichever document source the branch below selects.
        Single y_;
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "action");
        if (docId != null) {
            y_ = loadDocument(DocumentTypeMapper.INSTANCE.map(docType), docId);
        } else {
            // No request is made; a boxed null stands in the document slot so the zip still gets
            // three inputs and the combiner sees doc == null.
            y_ = Single.just((Result) KotlinResults.box(null));
        }
        Single<ConstructorDocumentItemModel> docItem = loadDocModels(docType);
        Single<Quadruple<Boolean, Boolean, List<FieldMetadata>, String>> docMeta = loadDocMeta(DocumentTypeMapper.INSTANCE.map(docType));
        // Each source subscribes on the io scheduler, so all three requests run at once. Zip emits
        // only after all three succeed, and the first error from any of them fails the screen
        // load. The argument order must match t1, t2, t3 in DocScreenCombiner.
        Single zipped = Single.zip(
                y_.subscribeOn(Schedulers.io()),
                docItem.subscribeOn(Schedulers.io()),
                docMeta.subscribeOn(Schedulers.io()),
                new DocScreenCombiner(action)
        );
        return zipped;
    }

    /**
     * Passes everything through to the status use case. signKeyNumber and connectionMode are not
     * null-checked, so they may reach Params as null.
     */
    @Override
    public Completable changeDocStatus(String docType, String docId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, ConnectionMode connectionMode, String currentStatus, String status) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        Intrinsics.checkNotNullParameter(status, "status");

        return changeDocumentStatusUseCase.executeCompletable(new ChangeDocumentStatusUseCase.Params(
                docType,
                docId,
                signKeyId,
                signKeyNumber,
                signKeyPassword,
                signKeyStorageType,
                connectionMode,
                currentStatus, status
                )
        );

    }

    /**
     * Despite the method name, this loads the menu-to-document-type mapping list;
     * listGroupedCategories uses it through findDocTypes.
     */
    public Single<List<ConstructorMenuDocTypes>> loadSignKeys() {
        Single response = (Single) constructorDocsRepository.getMenuDocTypes().execute(new ConstructorMenuDocTypesRequest());
        return response.map(list -> ConstructorMenuDocTypesMapper.INSTANCE.map((List) list));
    }

    /**
     * The third DocumentParam argument is null, so the check is made for the type and action only.
     */
    @Override
    public Single<Boolean> checkDocRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    /**
     * Synchronous: true when the fingerprint password store holds an entry for keyId.
     */
    @Override
    public boolean isEnabled(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return setFingerprintEsPasswordInteractor.contains(keyId);
    }

    /**
     * Pipeline: load all constructor descriptions, check the SAVE right for each one, keep the
     * permitted ones, fetch each one's category and keep those that pass isListedCategory.
     * Example: for types A, B and C where B lacks the right and C's metadata has no
     * constr_category, the result is [A]. Each inner request subscribes on io and flatMap merges
     * them, so the list follows completion order, not server order.
     */
    @Override
    public Single<List<ConstructorDocModel>> listCategories() {
        Single response = (Single) constructorDocsRepository.getConstructorDocs().execute(new ConstructorDocsRequest());
        Observable docModels = response
                .map(list -> ConstructorDocMapper.INSTANCE.map((List) list))
                .flatMapObservable(list -> Observable.fromIterable((Iterable) list));
        // Only documents the user may create and whose category is not the bank's client-sign category
        Observable creatable = docModels
                .flatMap(docModel -> checkCanCreate((ConstructorDocModel) docModel))
                .filter(pair -> (Boolean) ((Pair) pair).component2());
        Observable listed = creatable
                .flatMap(pair -> loadCategory((Pair) pair))
                .filter(pair -> isListedCategory((Pair) pair));
        Single result = listed
                .map(pair -> (ConstructorDocModel) ((Pair) pair).component1())
                .toList();
        return result;
    }

    /**
     * Pairs the description with its SAVE-right answer so the filter in listCategories can drop it
     * while keeping the model for later steps. Subscribing on io lets the checks for all documents
     * run concurrently.
     */
    private final Observable checkCanCreate(ConstructorDocModel docModel) {
        Single canCreate = checkDocumentRightUseCase.execute(
                new DocumentRightCheckUseCase.DocumentParam(docModel.getDocType(), DocumentAction.SAVE, null, 4, null));
        return canCreate
                .map(canCreateDoc -> TuplesKt.to(docModel, canCreateDoc))
                .toObservable()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads constr_category straight from the raw DocMeta attributes, without DocMetaMapper. The
     * value is null when the attribute is absent.
     */
    private final Observable loadCategory(Pair pair) {
        ConstructorDocModel docModel = (ConstructorDocModel) pair.component1();
        Single meta = (Single) docRepository.getDocMeta().execute(new DocMetaRequest(DocumentTypeMapper.INSTANCE.map(docModel.getDocType())));
        return meta
                .map(response -> TuplesKt.to(docModel, (String) ((DocMeta) response).getAttributes().get("constr_category")))
                .toObservable()
                .subscribeOn(Schedulers.io());
    }

    /**
     * A missing category drops the document; a present one is compared with BANK_DOC_CLIENT_SIGN
     * through ConstantsLookup.sameAs.
     */
    private static final boolean isListedCategory(Pair pair) {
        String category = (String) pair.component2();
        return category != null && !ConstantsLookup.sameAs(category, "BANK_DOC_CLIENT_SIGN");
    }

    /**
     * Zips the menus, the listed documents and the menu-to-type mapping, then builds titled
     * groups. Example: menu X (id "m1", no children, non-empty code) mapped to types [T1, T2],
     * where only T1 was listed, gives ("X", [T1]). Menu Y with id "doc/T3" and a listed document
     * of type "doc/T3" puts that document, retitled Y, in the untitled group, which follows all
     * titled groups.
     */
    @Override
    public Single<List<Pair<String, List<ConstructorDocModel>>>> listGroupedCategories() {
        Single<List<ConstructorMenuItem>> menus = loadMenus();
        Single<List<ConstructorDocModel>> docModels = listCategories();
        Single<List<ConstructorMenuDocTypes>> menuDocTypes = loadSignKeys();
        Single zipped = Single.zip(
                menus.subscribeOn(Schedulers.io()),
                docModels.subscribeOn(Schedulers.io()),
                menuDocTypes.subscribeOn(Schedulers.io()),
                new Function3() {
                    @Override
                    public final Object apply(Object t1, Object t2, Object t3) {
                        // t1 is the menu list, t2 the listed documents and t3 the mapping, in the
                        // zip's argument order.
                        final List menuDocTypesList = (List) t3;
                        final List docModelList = (List) t2;
                        // A menu is kept if it has children or a non-empty code. The lazy sequence
                        // is walked twice, once for each group kind below, so the filter runs
                        // again on each pass.
                        Sequence menusWithContent = SequencesKt.filter(CollectionsKt.asSequence((Iterable) (List) t1),
                                menu -> !((ConstructorMenuItem) menu).getChildren().isEmpty()
                                        || ((ConstructorMenuItem) menu).getCode().length() > 0);
                        // Menu items that point straight at a document are gathered into one group without a title
                        Pair docPathGroup = TuplesKt.to(ConstantsLookup.empty(StringCompanionObject.INSTANCE),
                                SequencesKt.toList(SequencesKt.mapNotNull(
                                        SequencesKt.filter(menusWithContent, menu -> isDocPath(((ConstructorMenuItem) menu).getId())),
                                        menu -> findMenuDoc(docModelList, (ConstructorMenuItem) menu))));
                        // Documents from doc-path menus are gathered into docPathGroup and
                        // appended after the titled groups. The last filter drops any group with
                        // no documents, including the untitled one when no doc-path menu matched.
                        return SequencesKt.toList(SequencesKt.filter(
                                SequencesKt.plus(
                                        SequencesKt.map(
                                                SequencesKt.filter(menusWithContent, menu -> !isDocPath(((ConstructorMenuItem) menu).getId())),
                                                menu -> buildMenuDocs(menuDocTypesList, docModelList, (ConstructorMenuItem) menu)),
                                        docPathGroup),
                                group -> !((Collection) ((Pair) group).component2()).isEmpty()));
                    }
                }
        );
        return zipped;
    }

    /**
     * A leaf menu collects the listed documents whose type is mapped to its id, in docModels
     * order. A menu with children walks them in order and adds either one retitled document
     * (doc-path child) or all documents mapped to that child. Only one level of children is
     * visited. A document mapped under two children appears twice.
     */
    private final Pair<String, List<ConstructorDocModel>> buildMenuDocs(List<ConstructorMenuDocTypes> menuDocTypes, List<ConstructorDocModel> docModels, ConstructorMenuItem menu) {
        Collection docs;
        if (menu.getChildren().isEmpty()) {
            List docTypes = findDocTypes(menuDocTypes, menu.getId());
            docs = new ArrayList<>();
            for (ConstructorDocModel docModel : docModels) {
                if (docTypes.contains(docModel.getDocType())) {
                    docs.add(docModel);
                }
            }
        } else {
            // The builder collects the child documents and build() turns them into a read-only
            // list.
            List childDocs = CollectionsKt.createListBuilder();
            for (ConstructorMenuItem child : menu.getChildren()) {
                if (isDocPath(child.getId())) {
                    ConstructorDocModel doc = findMenuDoc(docModels, child);
                    if (doc != null) {
                        childDocs.add(doc);
                    }
                    // A doc-path child contributes at most its one matched document and is never
                    // looked up in the type mapping.
                    continue;
                }
                List childDocTypes = findDocTypes(menuDocTypes, child.getId());
                Collection matching = new ArrayList<>();
                for (ConstructorDocModel docModel : docModels) {
                    if (childDocTypes.contains(docModel.getDocType())) {
                        matching.add(docModel);
                    }
                }
                childDocs.addAll(matching);
            }
            docs = CollectionsKt.build(childDocs);
        }
        return TuplesKt.to(menu.getTitle(), (List<ConstructorDocModel>) docs);
    }

    /**
     * Picks the first listed document whose type equals the menu id exactly and returns null when
     * none does; the callers drop nulls. It returns a copy, so the same document can carry
     * different titles in different groups without changing the shared model.
     */
    private static final ConstructorDocModel findMenuDoc(List<ConstructorDocModel> docModels, ConstructorMenuItem menu) {
        ConstructorDocModel found = null;
        for (ConstructorDocModel docModel : docModels) {
            if (Intrinsics.areEqual(docModel.getDocType(), menu.getId())) {
                found = docModel;
                break;
            }
        }
        // The document is shown under the menu item's title
        return found != null ? ConstructorDocModel.copy$default(found, null, null, false, null, null, menu.getTitle(), 31, null) : null;
    }

    /**
     * Uses the first mapping entry whose menuId equals the id. A missing entry or a null type list
     * yields an empty list, so that menu matches no documents.
     */
    private final List<String> findDocTypes(List<ConstructorMenuDocTypes> menuDocTypes, String menuId) {
        ConstructorMenuDocTypes found = null;
        for (ConstructorMenuDocTypes item : menuDocTypes) {
            if (Intrinsics.areEqual(item.getMenuId(), menuId)) {
                found = item;
                break;
            }
        }
        List<String> docTypes = found != null ? found.getDocTypes() : null;
        return docTypes == null ? CollectionsKt.emptyList() : docTypes;
    }

    /**
     * Case-sensitive substring test anywhere in the id, not only at the start, so "menu/doc/x"
     * also counts as a document path.
     */
    private final boolean isDocPath(String path) {
        return StringsKt.contains(path, "doc/", false);
    }

    /**
     * Signs the document with the chosen key: signKeyType is converted to a ConnectionMode through
     * fromValue, and the Integer from the signing use case is passed on unchanged.
     */
    @Override
    public Single<Integer> countRemote(String docType, String docId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        return singDocumentUseCase.execute(new SignWithSelectedKeyUseCase.SignWithSelectedKeyParams(docType, docId, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), null, 128, null));
    }

    /**
     * Completes the content through prepareDocContent, then saves it with docId and extraValue,
     * emitting the string the save use case returns. Fresh document content and client info are
     * requested even for an existing document, where fillNewDocContent leaves the content
     * unchanged.
     */
    @Override
    public Single<String> postRequest(String docType, String docId, Map<String, ? extends Object> content, String extraValue) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Single prepared = prepareDocContent(docType, content, docId);
        Single saved = prepared.flatMap(contentToSave -> docSaveUseCase.execute(new DocumentUpdateUseCase.Params(
                docType, (Map) contentToSave, null, null, null, extraValue, docId, null, null, null, null, null, 3996, null)));
        return saved;
    }

    @Override
    public Single<Boolean> checkStatus(String docType) {

        Intrinsics.checkNotNullParameter(docType, "docType");

        // The SIGN right is checked first; the key lookup in checkSignKeys runs only after that
        // answer arrives.
        Single canSign = checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, DocumentAction.SIGN, null, 4, null));
        Single result = canSign.flatMap(value -> checkSignKeys((Boolean) value));
        return result;
    }

    // Signing is possible only with the right to sign and at least one key for the available sign modes
    private final Single checkSignKeys(Boolean canSign) {
        // The Boolean is unboxed, so a null would throw. Without the right no further request is
        // made. With it, sign modes are read first, keys are requested for those modes, and an
        // empty key list gives false.
        Single y_;
        if (canSign) {
            Single signModes = signKeysInteractor.getSignModes();
            y_ = signModes.flatMap(modes -> signKeysInteractor.getSignKeys((List) modes)
                    .map(keys -> !((Collection) keys).isEmpty()));
        } else {
            y_ = Single.just(Boolean.FALSE);
        }
        return y_;
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case; a missing property
     * (null) or any other text yields false.
     */
    @Override
    public boolean isClosed() {
        return Boolean.parseBoolean(systemProperties.get("DOCUMENTS.REJECTED.CAN_EDIT"));
    }

    /**
     * Validates the prepared content without saving it. docId is parsed to a Long: "42" becomes
     * 42, while "abc" or a null id becomes null. Only the first element of the validation pair,
     * the ResultMap, is emitted.
     */
    @Override
    public Single<ResultMap> getRequest(String docType, String docId, Map<String, ? extends Object> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Single prepared = prepareDocContent(docType, content, docId);
        Single validated = prepared.flatMap(docContent -> validateDocUseCase
                .execute(new ValidateDocUseCase.Params(docType, (Map) docContent, false, docId != null ? StringsKt.toLongOrNull(docId) : null))
                .map(pair -> (ResultMap) ((Pair) pair).component1()));
        return validated;
    }

    @Override
    public Completable deleteDoc(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        return docDeleteUseCase.executeCompletable(new DeleteDocumentUseCase.Params(docType, docId));
    }

    /**
     * Loads the raw menu tree and maps it to menu items; listGroupedCategories filters and groups
     * them.
     */
    public Single<List<ConstructorMenuItem>> loadMenus() {
        Single response = (Single) constructorDocsRepository.getConstructorMenu().execute(new ConstructorMenuRequest());
        return response.map(list -> ConstructorMenuMapper.INSTANCE.map((List) list));
    }

    /**
     * Requests fresh document content and client info in parallel on io. Both must succeed before
     * fillNewDocContent merges them into the caller's content, and an error in either fails the
     * save or validation that depends on it.
     */
    private final Single<Map<String, Object>> prepareDocContent(String docType, Map<String, ? extends Object> content, String docId) {
        Singles singles = Singles.INSTANCE;
        Single newContent = getNewDocContentUseCase.execute(new GetNewDocContentUseCase.Params(docType, null, null, 6, null));
        Single clientInfo = SingleUseCase.execute$default(getClientInfoUseCase, null, 1, null);
        Single zipped = singles.zip(newContent.subscribeOn(Schedulers.io()), clientInfo.subscribeOn(Schedulers.io()));
        return zipped.map(pair -> fillNewDocContent(docId, content, (Pair) pair));
    }

    // A new document (no id yet) takes its number and date from the new content and the client's name and INN
    private static final Map fillNewDocContent(String docId, Map content, Pair pair) {
        Map newContent = (Map) pair.component1();
        ClientInfo clientInfo = (ClientInfo) pair.component2();
        // An existing document keeps exactly the content it was given; the same map is returned.
        if (docId == null) {
            // Works on a mutable copy so the caller's map is not modified. Values the caller set
            // for these four keys are overwritten.
            Map filledContent = MapsKt.toMutableMap(content);
            String number = (String) newContent.get("NUM_DOC");
            // A missing number or date becomes an empty string rather than null, so the key is
            // always present.
            filledContent.put("NUM_DOC", number == null ? "" : number);
            String date = (String) newContent.get("DATE_DOC");
            filledContent.put("DATE_DOC", date != null ? date : "");
            // clientInfo.getOrganization() is dereferenced without a null check, so client info
            // must carry an organization for a new document.
            filledContent.put("CLIENT_NAME", clientInfo.getOrganization().getName());
            filledContent.put("CLIENT_INN", clientInfo.getOrganization().getInn());
            // The filled copy is turned back into a read-only map before being returned.
            content = MapsKt.toMap(filledContent);
        }
        return content;
    }

    /**
     * Merges the three zipped results into one ConstructorDocument. The action chosen when the
     * screen was opened decides whether attachments are shown and whether they are copied over.
     */
    private static final class DocScreenCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
        final ActionMode action;

        DocScreenCombiner(ActionMode action) {
            this.action = action;
        }

        @Override
        public final R apply(T1 t1, T2 t2, T3 t3) {
            Quadruple docMeta = (Quadruple) t3;
            ConstructorDocumentItemModel docItem = (ConstructorDocumentItemModel) t2;
            Result docResult = (Result) t1;
            boolean hasAttachments = (Boolean) docMeta.getFirst();
            boolean signOnlyQualifiedEs = (Boolean) docMeta.getSecond();
            List fields = (List) docMeta.getThird();
            String metaName = (String) docMeta.getFourth();
            // A boxed null (new document) and a failed Result both end up as doc == null.
            Object value = KotlinResults.unbox(docResult);
            DocModel doc = (DocModel) (KotlinResults.isFailure(value) ? null : value);
            String id;
            if (doc != null) {
                id = doc.getId();
            } else {
                id = null;
            }
            // A new document gets an empty id rather than null.
            if (id == null) {
                id = "";
            }
            String name = docItem.getName();
            String code = docItem.getCode();
            boolean active = docItem.isActive();
            // The category type is resolved from the item's type code through
            // DocCategoryType.fromValue.
            DocCategoryType categoryType = DocCategoryType.Companion.fromValue(docItem.getTypeCode());
            FieldsBuilder fieldsBuilder = FieldsBuilder.INSTANCE;
            List<ConstructorDocumentItemModel.Section> sections = docItem.getSections();
            // When showing a document, the attachments field appears only if there are attachments
            boolean showAttachments;
            // Example: in SHOW mode with the metadata flag set but a document without attachments,
            // the field is hidden. In any other mode the field follows the metadata flag alone.
            if (action == ActionMode.SHOW) {
                if (hasAttachments) {
                    Collection attachments = (Collection) (doc != null ? doc.getAttachments() : null);
                    showAttachments = attachments != null && !attachments.isEmpty();
                } else {
                    showAttachments = false;
                }
            } else {
                showAttachments = hasAttachments;
            }
            List<BindingModel> fieldModels = fieldsBuilder.buildFields(sections, doc, showAttachments, action, fields);
            // A copy does not take over the attachments
            ArrayList<AttachmentModel> attachmentModels;
            // The list stays null, not empty, for a copy, for a new document and for a document
            // whose attachment list is null.
            if (action != ActionMode.COPY) {
                if (doc != null) {
                    List<DocModel.Attachment> attachments = doc.getAttachments();
                    if (attachments != null) {
                        // Capacity is preset from the attachment count; each attachment keeps its
                        // id, name, type and size.
                        attachmentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                        for (DocModel.Attachment attachment : attachments) {
                            attachmentModels.add(new AttachmentModel(attachment.getId(), attachment.getName(), attachment.getType(), attachment.getSize(), null, null, 48, null));
                        }
                    } else {
                        attachmentModels = null;
                    }
                } else {
                    attachmentModels = null;
                }
            } else {
                attachmentModels = null;
            }
            // A new document has no status and is reported as unlocked.
            DocStatus state = doc != null ? doc.getStatus() : null;
            boolean locked = doc != null ? doc.isLocked() : false;
            // The hasAttachments passed here is the raw metadata flag, not showAttachments, so it
            // can be true while the field is hidden.
            return (R) new ConstructorDocument(id, name, code, active, hasAttachments, signOnlyQualifiedEs, categoryType, fieldModels, attachmentModels, state, locked, metaName);
        }
    }
}
