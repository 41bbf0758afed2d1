/*
 * Coordinates the document screens' operations by combining injected use cases and repositories
 * into RxJava sources. These operations are loading documents and metadata, preparing content for
 * editing or validation, saving drafts, documents and patterns, signing, and checking rights and
 * payment-attachment access. Most public methods start one source, such as a document load,
 * new-document content, client info or DFP collection. They then map or flatMap it through a
 * private static helper that builds the next request. Save and sign paths share mergeDfpContent,
 * and drafts and validation share prepareDocumentContent, which refreshes number and date. The
 * class keeps no mutable fields; every field is a final dependency set once in the constructor.
 */
package app.documents5;

import api.request.DocumentContentType;
import api.request.DocumentIdRequest;
import api.request.DocumentTypeRequest;

import api.response.DocMeta;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.attachments.model.DocumentAttachment;

import app.base.BaseRepository;

import app.common.AttachmentView;
import app.settings2.ConnectionMode;

import app.document.DocModel;
import app.document.DocStatus;
import app.document.DocumentChangeAction;
import api.response.ResultMap;
import app.document.DocumentTypeMapper;

import app.documents3.ClientInfoLoader;
import app.documents3.DfpDataUseCase;
import app.documents3.DocumentConfirmUseCase;
import app.documents3.DocumentUpdateUseCase;

import app.documents4.GetNewDocContentUseCase;
import app.documents4.LoadDocumentUseCase;

import app.docsign.ContractorSaveUseCase;
import app.docsign.DocSignUseCase;

import app.attachment.mapper.DocumentAttachmentMapper;
import app.mapping.payment.ItemSummaryMapper;

import app.meta.MetaMapper;
import meta.MetaValue;

import app.model4.ClientInfo;

import app.profile.SystemProperties;

import app.di5.ContractorsRepository;
import app.di5.DocRepository;
import app.di5.ThesaurusRepository;

import app.service.DocumentInteractor;

import app.tuple.Quadruple;

import app.usecase.UseCase2;

import app.util.ConstantsLookup;

import app.validation.ValidateDocUseCase;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.Single;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Public methods return Single or Completable sources built from the injected dependencies.
 * checkFingerprintKey and isAttachmentsEnabled are the only methods that answer synchronously.
 */
public final class DocumentInteractorImpl
        extends BaseRepository
        implements DocumentInteractor {

    /** Загрузка текущего пользователя */
    private final ClientInfoLoader getClientInfoUseCase;

    /** Установка отпечатков es паролей с устройства */
    private final SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor;

    /** Загрузка документа */
    private final LoadDocumentUseCase loadDocUseCase;

    /** Получение контента нового документа */
    private final GetNewDocContentUseCase getNewDocContentUseCase;

    /** Проверка документа для сохрания */
    private final ValidateDocUseCase validateDocUseCase;

    /** Сохранение/обновление документа */
    private final DocumentUpdateUseCase docSaveUseCase;

    /** Репоситорий тезауруса */
    private final ThesaurusRepository thesaurusRepository;

    /** Репоситорий контрагентов */
    private final ContractorsRepository contractorsRepository;

    /** Репозиторий документов */
    private final DocRepository docRepository;

    /** Проверка возможности работы с документом для текущего пользователя */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /** Сохранение и подписание документа */
    private final DocSignUseCase saveAndSignUseCase;

    /** Проверка документа на возможность последующей отправки */
    private final DocumentConfirmUseCase checkDocumentConfirmCaseUseCase;

    /** Сбор DFP*/
    private final DfpDataUseCase dfpCollectUseCase;

    /** Настройки приложения*/
    private final SystemProperties systemProperties;

    /** UseCase для сохранения контрагента в тезаурусе*/
    private final ContractorSaveUseCase saveContractorInThesaurusUseCase;

    /**
     * Every dependency is null-checked before assignment, so a missing binding fails here at
     * construction rather than later inside a reactive chain.
     */
    public DocumentInteractorImpl(ClientInfoLoader getClientInfoUseCase, SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor, LoadDocumentUseCase loadDocUseCase, GetNewDocContentUseCase getNewDocContentUseCase, ValidateDocUseCase validateDocUseCase, DocumentUpdateUseCase docSaveUseCase, ThesaurusRepository thesaurusRepository, ContractorsRepository contractorsRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, DocSignUseCase saveAndSignUseCase, DocRepository docRepository, DfpDataUseCase dfpCollectUseCase, DocumentConfirmUseCase checkDocumentConfirmCaseUseCase, SystemProperties systemProperties, ContractorSaveUseCase saveContractorInThesaurusUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentConfirmCaseUseCase, "checkDocumentConfirmCaseUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(saveContractorInThesaurusUseCase, "saveContractorInThesaurusUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.validateDocUseCase = validateDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.contractorsRepository = contractorsRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveAndSignUseCase = saveAndSignUseCase;
        this.docRepository = docRepository;
        this.dfpCollectUseCase = dfpCollectUseCase;
        this.checkDocumentConfirmCaseUseCase = checkDocumentConfirmCaseUseCase;
        this.systemProperties = systemProperties;
        this.saveContractorInThesaurusUseCase = saveContractorInThesaurusUseCase;
    }

    /**
     * Answers synchronously whether the fingerprint ES password store holds the given key id; a
     * null id throws before the lookup.
     */
    @Override
    public boolean checkFingerprintKey(String str) {
        Intrinsics.checkNotNullParameter(str, "keyId");
        return this.setFingerprintEsPasswordInteractor.contains(str);
    }

    @Override
    public Single<ClientInfo> getClientInfo() {
        // Runs the client info loader without explicit parameters. checkPaymentAccess starts the
        // same loader on its own.
        Single single = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        return single;
    }

    /**
     * Maps the docType string through DocumentTypeMapper, sends a DocumentTypeRequest through the
     * document API, and converts the resulting DocMeta into a triple of mapped meta values, a
     * drafts flag and the meta name.
     */
    @Override
    public Single<Triple<Map<String, MetaValue>, Boolean, String>> getDocumentMeta(String str) {
        Intrinsics.checkNotNullParameter(str, "docType");

        Single metaRequest = (Single) docRepository.getApi().call(new DocumentTypeRequest(DocumentTypeMapper.INSTANCE.map(str)));
        Function1 mapper = (Function1<DocMeta, Triple>) meta -> DocumentInteractorImpl.toDocumentMeta(meta);

        // The mapping runs only when the request emits; an API error passes through untouched as
        // the Single's error.
        Single single = metaRequest.map(value -> DocumentInteractorImpl.getDocumentMeta(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    /**
     * The drafts flag depends only on whether the hasDrafts key is present; its value is never
     * read, so an attribute hasDrafts="false" also yields true.
     */
    private static final Triple toDocumentMeta(DocMeta meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        boolean hasDrafts = meta.getAttributes().containsKey("hasDrafts");
        Map map = MetaMapper.INSTANCE.map(meta);
        String name = meta.getName();
        return new Triple<>(map, hasDrafts, name);
    }

    /**
     * Adapter used by Single.map: it null-checks the emitted value, applies the mapper and casts
     * the result to Triple.
     */
    private static final Triple getDocumentMeta(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Triple) function.invoke(p0);
    }

    /**
     * The argument order flips here: this method takes docId first, but LoadDocumentParam receives
     * docType before docId.
     */
    @Override
    public Single<DocModel> loadDocument(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        return loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId));
    }

    /**
     * With a document id, the existing document is loaded and reshaped for editing; with a null
     * id, blank content for the type is fetched instead. In both branches the entries of map
     * overwrite same-named content keys, so caller-supplied values win.
     */
    @Override
    public Single<Quadruple<Map<String, String>, String, DocStatus, List<DocumentAttachment>>> getDocumentForEdit(String str, final String str2, final HashMap<String, String> map, final DocumentChangeAction documentChangeAction) {
        Single single;
        Intrinsics.checkNotNullParameter(str, "docType");
        // A non-null id always produces a non-null Single, so the fallback below runs only when no
        // id is given.
        if (str2 != null) {
            Single<DocModel> singleLoadDocument = loadDocument(str2, str);
            Function1 editMapper = (Function1<DocModel, Quadruple>) doc -> DocumentInteractorImpl.toEditableDocument(map, documentChangeAction, doc);

            single = singleLoadDocument.map(value -> DocumentInteractorImpl.invokeForEditableDocument(editMapper, value));
        } else {
            single = null;
        }

        if (single != null) {
            return single;
        }

        // Only docType is given here; unlike prepareDocumentContent, no payer BIC or account is
        // forwarded when fetching blank content.
        Single newDocContent = getNewDocContentUseCase.execute(new GetNewDocContentUseCase.Params(str, null, null, 6, null));
        Function1 newMapper = (Function1<Map, Quadruple>) doc -> DocumentInteractorImpl.toNewDocument(map, doc);
        Single single2 = newDocContent.map(value -> DocumentInteractorImpl.invokeForDocumentMeta(newMapper, value));

        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }

    /**
     * Comment, status and attachments survive only for EDIT. Any other action, null included,
     * gives an empty comment string, a null status and an empty attachment list, so a copied
     * document starts with no attachments.
     */
    private static final Quadruple toEditableDocument(HashMap map, DocumentChangeAction documentChangeAction, DocModel doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");

        // A mutable copy is made so that putAll below never writes into the DocModel's own content
        // map.
        Map content = MapsKt.toMutableMap(doc.getContent());
        if (map != null) {
            content.putAll(map);
        }
        String comment = doc.getClientComment();
        if (documentChangeAction != DocumentChangeAction.EDIT) {
            comment = null;
        }
        // A document without a client comment still yields "" rather than null for EDIT.
        String str = comment == null ? "" : comment;
        DocStatus status = doc.getStatus();
        if (documentChangeAction != DocumentChangeAction.EDIT) {
            status = null;
        }
        List<DocModel.Attachment> attachments = doc.getAttachments();
        if (documentChangeAction != DocumentChangeAction.EDIT) {
            attachments = null;
        }
        List list;
        if (attachments != null) {
            Iterable<DocModel.Attachment> iterable2 = attachments;
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));

            // Each DocModel attachment is first mapped to a DocumentAttachment in the same order;
            // the second pass below then rebuilds each one with an empty Content view.
            for (DocModel.Attachment attachment : iterable2) {
                destination.add(DocumentAttachmentMapper.INSTANCE.map(attachment));
            }

            ArrayList destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
            Iterator it = destination.iterator();
            while (it.hasNext()) {
                // Содержимое вложения сбрасывается
                destination2.add(DocumentAttachment.copy$default((DocumentAttachment) it.next(), 0L, null, 0L, null, new AttachmentView.Content(null), null, null, 111, null));
            }

            list = destination2;
        } else {
            list = null;
        }
        // Non-EDIT actions and documents without attachments both reach here with null, so the
        // returned list is never null.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Quadruple order is content, comment, status (null outside EDIT), attachments.
        return new Quadruple(content, str, status, list);
    }

    private static final Quadruple invokeForEditableDocument(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Quadruple) function.invoke(p0);
    }

    /**
     * A new document starts from the fetched template content with the caller's extra fields
     * applied on top. It gets a comment from ConstantsLookup.empty, no status and an empty
     * attachment list.
     */
    private static final Quadruple toNewDocument(HashMap map, Map map2) {
        Intrinsics.checkNotNullParameter(map2, "doc");

        Map content = MapsKt.toMutableMap(map2);
        if (map != null) {
            content.putAll(map);
        }
        return new Quadruple(content, ConstantsLookup.empty(StringCompanionObject.INSTANCE), null, CollectionsKt.emptyList());
    }

    /**
     * Adapter for Single.map in the new-document branch; it null-checks the emitted map and casts
     * the mapper's result to Quadruple.
     */
    private static final Quadruple invokeForDocumentMeta(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Quadruple) function.invoke(p0);
    }

    /** Удаление контрагента */
    @Override
    public Completable deleteContractor(long contractorId) {
        // The contractor id is wrapped in DocumentIdRequest and sent through the contractors API;
        // the Completable reports only completion or error.
        return this.contractorsRepository.getApi().call(new DocumentIdRequest(contractorId));
    }

    /** @return доступность функции добавления вложений для платежных документов */
    @Override
    public boolean isAttachmentsEnabled() {
        // Boolean.parseBoolean gives false for a missing (null) property and for any text other
        // than a case-insensitive "true", so the feature stays off unless explicitly enabled.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.ATTACHMENTS.ENABLE"));
    }

    /**
     * The content map is cast to a raw Map and wrapped in ContractorSaveRequest; the emitted
     * String is whatever ContractorSaveUseCase returns.
     */
    @Override
    public Single<String> saveContractorInThesaurus(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "content");
        return saveContractorInThesaurusUseCase.execute(new ContractorSaveUseCase.ContractorSaveRequest((Map) map));
    }

    /** Проверка возможности отправки вложений для текущего аккаунта */
    @Override
    public Single<Boolean> checkPaymentAccess(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "docModel");
        Single single = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        // Client info is loaded on each call, and the document's payer fields are checked against
        // its account groups once it arrives.
        Function1 mapper = (Function1<ClientInfo, Boolean>) clientInfo -> DocumentInteractorImpl.isPaymentAttachmentAllowed(map, this, clientInfo);
        Single single2 = single.map(value -> DocumentInteractorImpl.invokeForBoolean(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }

    /**
     * Returns true only when the payer account is found in the account group with the matching
     * BIC, that account allows attachments, the attachments property is on, and IS_CHARGE is not
     * "1". For example, BIC "B1" with account "A1" found and allowed, property "true" and
     * IS_CHARGE "0" gives true; the same with IS_CHARGE "1" gives false.
     */
    private static final Boolean isPaymentAttachmentAllowed(Map map, DocumentInteractorImpl interactor, ClientInfo clientInfo) {
        Object account;
        List list;
        Object group;
        boolean allowed;

        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");

        // PAYER_BANK_BIC takes precedence; BIC is read only when the first key is absent or mapped
        // to null.
        Object bic = map.get("PAYER_BANK_BIC");
        if (bic == null) {
            bic = map.get("BIC");
        }
        // areEqual compares with equals, so only the String "1" counts as a charge; an Integer 1
        // would not.
        boolean isCharge = Intrinsics.areEqual(map.get("IS_CHARGE"), "1");
        Iterable iterable = clientInfo.getAccountGroups();

        // Linear search for the first group whose BIC equals the document's. A null document BIC
        // matches a group whose BIC is also null.
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                group = null;
                break;
            }
            group = it.next();
            if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup) group).getBic(), bic)) {
                break;
            }
        }

        ClientInfo.ClientAccountGroup accountGroup = (ClientInfo.ClientAccountGroup) group;
        // A group with a null account list, like a missing group, ends in false below.
        if (accountGroup != null && (list = accountGroup.getAccounts()) != null) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    account = null;
                    break;
                }
                account = it2.next();
                // Account numbers are compared with equals against PAYER_ACCOUNT, so the content
                // value must have the same type as the stored number to match.
                if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) account).getNumber(), map.get("PAYER_ACCOUNT"))) {
                    break;
                }
            }
            ClientInfo.ClientAccountGroup.ClientAccount payerAccount = (ClientInfo.ClientAccountGroup.ClientAccount) account;
            if (payerAccount != null) {
                // isAttachmentsEnabled reads the system property again each time this check runs.
                if (payerAccount.isAttachmentAllowed() && interactor.isAttachmentsEnabled() && !isCharge) {
                    allowed = true;
                    return allowed;
                }
                allowed = false;
                return allowed;
            }
        }
        // Reached when no group matches the BIC or the group has no accounts.
        allowed = false;
        return allowed;
    }

    /**
     * Adapter for Single.map; it null-checks the ClientInfo and casts the mapper's result to
     * Boolean.
     */
    private static final Boolean invokeForBoolean(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    /** Валидация данных документа */
    @Override
    public Single<Pair<ResultMap, Map<String, Object>>> validateDocument(String docType, final String str2, Map<String, ? extends Object> map, final boolean z, DocumentChangeAction documentChangeAction) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(map, "content");

        // Content is first passed through prepareDocumentContent, so the validator sees the fresh
        // date and, outside EDIT, the fresh number, plus rebuilt DETAILS for cash_request.
        Single<Map<String, Object>> singlePrepareDocumentContent
                = prepareDocumentContent(docType, map, documentChangeAction);

        // The validation request is built only after the prepared content arrives, which is why
        // flatMap is used rather than map.
        Function1 mapper = (Function1<Map, SingleSource>) preparedContent -> DocumentInteractorImpl.validateDocumentRequest(this, docType, z, str2, preparedContent);

        Single single2 = singlePrepareDocumentContent.flatMap(value -> DocumentInteractorImpl.validateDocument(mapper, value));
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");

        return single2;
    }

    /**
     * The string argument is parsed with toLongOrNull: "123" gives 123, while "12a" or null gives
     * null, so a malformed value is dropped rather than raising an error.
     */
    private static final SingleSource validateDocumentRequest(DocumentInteractorImpl interactor, String str, boolean z, String str2, Map map) {
        Intrinsics.checkNotNullParameter(map, "preparedContent");

        return interactor.validateDocUseCase.execute(new ValidateDocUseCase.Params(str, map, z, str2 != null ? StringsKt.toLongOrNull(str2) : null));
    }

    /**
     * Adapter for flatMap; it null-checks the prepared content and casts the mapper's result to
     * SingleSource.
     */
    private static final SingleSource validateDocument(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        SingleSource obj = (SingleSource) function.invoke(p0);
        return obj;
    }

    /** Сохранение и подписание документа */
    @Override
    public Single<Pair<DocStatus, String>> saveAndSign(final String str, final String str2, Map<String, ? extends Object> map, final HashMap<String, String> map2, final String str3, final String str4, final Long l, final String str5, final String str6, final String str7, List<DocumentAttachment> list, final List<Long> list2) {
        Intrinsics.checkNotNullParameter(str, "docType");
        Intrinsics.checkNotNullParameter(map, "docContent");
        Intrinsics.checkNotNullParameter(str3, "clientComment");
        Intrinsics.checkNotNullParameter(str4, "signKeyId");
        Intrinsics.checkNotNullParameter(str5, "signKeyPassword");
        Intrinsics.checkNotNullParameter(str6, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(str7, "signKeyType");
        Intrinsics.checkNotNullParameter(list, "attachments");
        Intrinsics.checkNotNullParameter(list2, "initialAttachmentIds");

        // DFP collection starts first. Its resulting map drives the sign request, so each call to
        // saveAndSign signs with freshly collected data.
        Single single = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);

        // Twelve captured arguments are forwarded by position to saveAndSignDocument, whose order
        // differs from this method's: map2 and str7 come before the attachment list and str2.
        // Changing either signature requires rechecking this call.
        Function1 signFunction = (Function1<Map, SingleSource>) dfpContent -> DocumentInteractorImpl.saveAndSignDocument(this, str, map2, str7, list, str2, map, str3, str4, l, str5, str6, list2, dfpContent);

        Single single2 = single.flatMap(value -> DocumentInteractorImpl.invokeForSignResult(signFunction, value));
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");

        return single2;
    }

    /** saveAndSignDocument under the name ParamsMapper calls. */
    public static SingleSource mapSaveAndSignParams(DocumentInteractorImpl interactor, String str, HashMap map, String str2, List list, String str3, Map map2, String str4, String str5, Long l, String str6, String str7, List list2, Map map3) {
        return saveAndSignDocument(interactor, str, map, str2, list, str3, map2, str4, str5, l, str6, str7, list2, map3);
    }

    /**
     * Pass-through with identical positions, so the third argument is the extra map and the fourth
     * the sign key type, exactly as in saveAndSignRequest.
     */
    public static SingleSource saveAndSignDocument(DocumentInteractorImpl interactor, String str, HashMap map, String str2, List list, String str3, Map map2, String str4, String str5, Long l, String str6, String str7, List list2, Map map3) {
        return saveAndSignRequest(interactor, str, map, str2, list, str3, map2, str4, str5, l, str6, str7, list2, map3);
    }

    private static final SingleSource invokeForSignResult(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        SingleSource obj = (SingleSource) function.invoke(p0);
        return obj;
    }

    /**
     * Builds the confirm check from docType, docId and the collected DFP map; the Boolean answer
     * comes from DocumentConfirmUseCase.
     */
    private static final SingleSource checkDocumentConfirm(DocumentInteractorImpl interactor, String str, String str2, Map map) {
        Intrinsics.checkNotNullParameter(map, "dfpContent");
        return interactor.checkDocumentConfirmCaseUseCase.execute(new DocumentConfirmUseCase.Params(str, str2, map));
    }

    /**
     * Adapter for the confirm flatMap; it null-checks the DFP map and casts the mapper's result to
     * SingleSource.
     */
    private static final SingleSource invokeForDocument(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        SingleSource obj = (SingleSource) function.invoke(p0);
        return obj;
    }

    /** Проверка документа на возможность последующей отправки с учётом собранного DFP */
    @Override
    public Single<Boolean> checkDocumentConfirmCase(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");

        // Unlike the save and sign paths, the DFP map here goes to the confirm check whole,
        // without mergeDfpContent, so no document-type filter applies.
        Single single = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);
        Function1 confirmFunction = (Function1<Map, SingleSource>) dfpContent -> DocumentInteractorImpl.checkDocumentConfirm(this, docType, docId, dfpContent);

        Single single2 = single.flatMap(value -> DocumentInteractorImpl.invokeForDocument(confirmFunction, value));
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");
        return single2;
    }

    /**
     * Merges the extra map with DFP for eligible types, derives the connection mode from the sign
     * key type, and turns attachments into item summaries. Everything then goes to DocSignUseCase
     * in a single DocParams.
     */
    private static final SingleSource saveAndSignRequest(DocumentInteractorImpl interactor, String docType, HashMap map, String signKeyType, List attachments, String docId, Map docContent, String clientComment, String signKeyId, Long l, String signKeyPassword, String signKeyStorageType, List initialAttachmentIds, Map dfpContent) {
        Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");

        DocSignUseCase signUseCase = interactor.saveAndSignUseCase;

        Map<String, String> dfpDataAggregated = interactor.mergeDfpContent(docType, map, dfpContent);

        // The connection mode comes from signKeyType alone; the key storage type is passed to
        // DocParams separately.
        ConnectionMode connectionMode = ConnectionMode.Companion.from(signKeyType);

        Iterable<DocumentAttachment> attachmentsIterable = attachments;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentsIterable, 10));

        // Attachments are converted one to one in order; initialAttachmentIds is passed through
        // untouched.
        for (DocumentAttachment attachment : attachmentsIterable) {
            destination.add(ItemSummaryMapper.INSTANCE.map(attachment));
        }

        DocSignUseCase.DocParams docParams = new DocSignUseCase.DocParams(docType, docId, docContent, dfpDataAggregated, null, clientComment, signKeyId, l, signKeyPassword, signKeyStorageType, connectionMode, null, false, destination, initialAttachmentIds, 6160, null);
        return signUseCase.execute(docParams);
    }

    /**
     * Drafts go through saveDocumentFlow with type DRAFT and the pattern flag forced to false.
     * This makes the flow refresh number and date via prepareDocumentContent before saving.
     */
    @Override
    public Single<String> saveDraft(String str, String resultDocId, Map<String, ? extends Object> map, HashMap<String, String> additionalContent, DocumentChangeAction changeAction, String clientComment, List<DocumentAttachment> attachments, List<Long> initialAttachmentIds) {
        Intrinsics.checkNotNullParameter(str, "docType");
        Intrinsics.checkNotNullParameter(map, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");
        Single singleSaveDocument = saveDocumentFlow(str, resultDocId, map, additionalContent, DocumentContentType.DRAFT, changeAction, clientComment, false, attachments, initialAttachmentIds);

        return singleSaveDocument;
    }

    /**
     * Final documents use type DOCUMENT, so the content is saved as given without
     * prepareDocumentContent. When z is true, saveDocumentRequest saves a PATTERN instead.
     */
    @Override
    public Single<String> saveDocument(String docType, String resultDocId, Map<String, ? extends Object> docContent, HashMap<String, String> map, DocumentChangeAction documentChangeAction, String clientComment, boolean z, List<DocumentAttachment> attachments, List<Long> initialAttachmentIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");

        Single singleSaveDocument = saveDocumentFlow(docType, resultDocId, docContent, map, DocumentContentType.DOCUMENT, documentChangeAction, clientComment, z, attachments, initialAttachmentIds);

        return singleSaveDocument;
    }

    /** Проверка прав текущего пользователя на действие с документом. */
    @Override
    public Single<Boolean> checkDocumentRight(String str, DocumentAction documentAction) {
        Intrinsics.checkNotNullParameter(str, "docType");
        Intrinsics.checkNotNullParameter(documentAction, "docRightType");

        // The right is checked from docType and the action only; the emitted Boolean comes
        // straight from DocumentRightCheckUseCase.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(str, documentAction, null, 4, null));
    }

    /** Возвращает статус документа */
    @Override
    public Single<DocStatus> getDocumentState(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "docType");
        Intrinsics.checkNotNullParameter(str2, "docId");
        // Loads the whole document and keeps only its status, so this costs as much as a full
        // loadDocument and fails the same way.
        Single<DocModel> single = loadDocument(str2, str);
        Function1 function1 = (Function1<DocModel, DocStatus>) doc -> DocumentInteractorImpl.getDocumentStateOf(doc);

        Single single2 = single.map(value -> DocumentInteractorImpl.invokeForDocumentState(function1, value));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }

    /**
     * Mapper for getDocumentState; it null-checks the loaded document and returns its status.
     */
    private static final DocStatus getDocumentStateOf(DocModel doc) {
        Intrinsics.checkNotNullParameter(doc, "it");
        return doc.getStatus();
    }

    private static final DocStatus invokeForDocumentState(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (DocStatus) function.invoke(p0);
    }

    /**
     * Requests new-document content for the type, forwarding PAYER_BANK_BIC and PAYER_ACCOUNT only
     * when they are Strings. It then merges that content's number and date into a copy of the
     * caller's content.
     */
    private final Single<Map<String, Object>> prepareDocumentContent(String str, final Map<String, ? extends Object> map, final DocumentChangeAction documentChangeAction) {
        Object bic = map.get("PAYER_BANK_BIC");
        Object account = map.get("PAYER_ACCOUNT");
        // A non-String value, such as a Long account number, is sent as null rather than
        // converted.
        Single newDocContent = this.getNewDocContentUseCase.execute(new GetNewDocContentUseCase.Params(str, bic instanceof String ? (String) bic : null, account instanceof String ? (String) account : null));

        Function1 mapper = (Function1<Map, Map>) newContent -> DocumentInteractorImpl.applyNewDocContent(map, documentChangeAction, str, this, newContent);
        Single single = newDocContent.map(value -> DocumentInteractorImpl.prepareDocumentContent(
                mapper, value
        ));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");

        return single;
    }

    /**
     * Returns a mutable copy; the caller's map is only read. DATE_DOC is always replaced by the
     * fetched value, even on EDIT, and becomes null if the fetched content lacks it.
     */
    private static final Map applyNewDocContent(Map map, DocumentChangeAction documentChangeAction, String str, DocumentInteractorImpl interactor, Map map2) {

        Intrinsics.checkNotNullParameter(map2, "newDocContent");

        Map content = MapsKt.toMutableMap(map);

        // При редактировании номер документа сохраняется, иначе берётся из нового контента
        content.put("NUM_DOC", documentChangeAction == DocumentChangeAction.EDIT ? map.get("NUM_DOC") : map2.get("NUM_DOC"));
        content.put("DATE_DOC", map2.get("DATE_DOC"));
        // Only cash_request rebuilds DETAILS. It runs after number and date are set, and reads
        // DETAILS, SYMBOL_LIST_ENABLE and CASH_SUM from the copy; a parse error here fails the
        // Single.
        if (Intrinsics.areEqual(str, "cash_request")) {
            content.put("DETAILS", interactor.buildCashRequestDetails(content));
        }

        return content;
    }

    /**
     * Adapter for Single.map; it null-checks the fetched content and casts the mapper's result to
     * Map.
     */
    private static final Map prepareDocumentContent(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) function.invoke(p0);
    }

    /**
     * Common path for saveDraft and saveDocument. It picks the content source, runs DFP collection
     * and content preparation, combines their results, and hands the pair to saveDocumentRequest.
     */
    private final Single<String> saveDocumentFlow(String str, String str2, Map<String, ? extends Object> map, HashMap<String, String> map2, DocumentContentType documentContentType, DocumentChangeAction documentChangeAction, String clientComment, boolean z, List<DocumentAttachment> attachments, List<Long> initialAttachmentIds) {
        Single docContentLoaded;
        // Only drafts are re-prepared; DOCUMENT content is wrapped as is with Single.just.
        if (documentContentType == DocumentContentType.DRAFT) {
            docContentLoaded = prepareDocumentContent(str, map, documentChangeAction);
        } else {
            docContentLoaded = Single.just(map);
            Intrinsics.checkNotNull(docContentLoaded);
        }

        // Сбор DFP и подготовка контента выполняются на io-потоках и объединяются в пару
        Single single = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");

        Single single2 = docContentLoaded.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");

        // zip waits for both sources and fails if either fails. The pair order, DFP first and
        // content second, is what saveDocumentRequest destructures.
        Single single3 = io.reactivex.rxkotlin.Singles.INSTANCE.zip(single, single2);

        Function1 saveFunction = (Function1<Pair, SingleSource>) pair -> DocumentInteractorImpl.saveDocumentRequest(
                this, z, documentContentType, str, map2, attachments, clientComment, str2, initialAttachmentIds, pair
        );

        Single singleSaveDocument = single3.flatMap(value -> DocumentInteractorImpl.invokeForSaveResult(
                saveFunction, value
        ));
        Intrinsics.checkNotNullExpressionValue(singleSaveDocument, "flatMap(...)");
        return singleSaveDocument;
    }

    /**
     * z overrides the requested type with PATTERN, so saveDocument with z true saves a PATTERN,
     * while saveDraft always stays DRAFT. z is also sent as a Boolean flag in the params.
     */
    private static final SingleSource saveDocumentRequest(DocumentInteractorImpl interactor, boolean z, DocumentContentType documentContentType, String docType, HashMap map, List attachments, String clientComment, String docId, List initialAttachmentIds, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        // component1 is the DFP map and component2 the content, matching the zip order above.
        Map dfpContent = (Map) pair.component1();
        Map docContent = (Map) pair.component2();
        UseCase2 useCaseDocumentUpdateUseCase = interactor.docSaveUseCase;

        DocumentContentType docContentType = z ? DocumentContentType.PATTERN : documentContentType;
        // For eligible types the extra map and DFP are merged; otherwise the extra map is passed
        // on alone, possibly null.
        Map<String, String> dfpDataAggregated = interactor.mergeDfpContent(docType, map, dfpContent);

        Iterable<DocumentAttachment> attachmentsIterable = attachments;
        ArrayList plannedAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentsIterable, 10));

        for (DocumentAttachment attachment : attachmentsIterable) {
            plannedAttachments.add(ItemSummaryMapper.INSTANCE.map(attachment));
        }

        return useCaseDocumentUpdateUseCase.execute(new DocumentUpdateUseCase.DocumentParams(docType, docContent, docContentType, null, Boolean.valueOf(z), clientComment, docId, null, null, dfpDataAggregated, plannedAttachments, initialAttachmentIds, 392, null));
    }

    /**
     * Adapter for flatMap; it null-checks the zipped pair and casts the mapper's result to
     * SingleSource.
     */
    private static final SingleSource invokeForSaveResult(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        SingleSource obj = (SingleSource) function.invoke(p0);
        return obj;
    }

    /**
     * DFP keys overwrite same-named extra keys because DFP is added second: extra {A=1, B=2} with
     * DFP {B=9} gives {A=1, B=9}. A null extra map returns the DFP map object itself rather than a
     * copy.
     */
    private final Map<String, String> mergeDfpContent(String str, Map<String, String> map, Map<String, String> map2) {
        // DFP добавляется только к платежам и СБП-переводам
        if (!ArraysKt.contains(new String[]{"payment", "sbp_b2b_transfer", "sbp_b2c_transfer"}, str)) {
            // For other types the DFP data is dropped, and the extra map is returned unchanged,
            // even when it is null.
            return map;
        }
        if (map == null) {
            return map2;
        }
        HashMap<String, String> merged = new HashMap<>();
        merged.putAll(map);
        merged.putAll(map2);
        return merged;
    }

    private final List<Map<String, String>> buildCashRequestDetails(Map<String, Object> map) {
        try {
            // String.valueOf turns a missing DETAILS into the text "null", which JSONArray
            // rejects, so the whole method throws.
            JSONArray jSONArray = new JSONArray(String.valueOf(map.get("DETAILS")));
            List arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // When SYMBOL_LIST_ENABLE is not "true" and the array has exactly one entry, that
                // entry's AMOUNT is replaced by CASH_SUM. For example, one entry with AMOUNT 100
                // and CASH_SUM 250 gives "250", while two entries keep their own amounts.
                String amount = !Boolean.parseBoolean(String.valueOf(map.get("SYMBOL_LIST_ENABLE"))) && jSONArray.length() == 1 ? String.valueOf(map.get("CASH_SUM")) : jSONObject.get("AMOUNT").toString();
                // CODE, DESCRIPTION and AMOUNT are read with JSONObject.get, which throws if a key
                // is missing; each value is stored through toString.
                arrayList.add(MapsKt.mapOf(TuplesKt.to("CODE", jSONObject.get("CODE").toString()), TuplesKt.to("DESCRIPTION", jSONObject.get("DESCRIPTION").toString()), TuplesKt.to("AMOUNT", amount)));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, whether checked or not, and the surrounding
            // Single.map turns it into the Single's error.
            throw sneakyThrow(thrown);
        }
    }

    /** Пробрасывает исключение без оборачивания, в том числе проверяемое */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass without a throws clause at the call site. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
