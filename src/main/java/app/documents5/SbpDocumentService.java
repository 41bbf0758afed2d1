/*
 * Serves a payment flow over one set of injected use cases and repositories, and keeps no mutable
 * state of its own. Property-backed methods read system properties on each call. The QR path has
 * three steps: loadUser fetches QR data and stores it as a contractors-thesaurus topic keyed by
 * the QR id, checkQrPaymentAvailable tests whether that topic has items, and deleteQrRequest
 * removes it. signDocument, prepareDfpDocument and buildLoginUrl first collect DFP data and then
 * pass it into signing, confirm-case checking or saving, so that collection always runs before the
 * dependent call. The other methods delegate to one use case or source, with a small mapping at
 * most.
 */
package app.documents5;

import api.request.DocMetaRequest;
import api.request.SbpQrCodeDataRequest;
import api.request.RefsFilterRequest;
import api.request.SbpCommissionRequest;
import api.request.ThesaurusFilteredRequest;
import api.request.ThesaurusTopicRequest;
import api.request.TopicContentRequest;

import api.response.ContractorsRefResponse;
import api.response.DocMeta;
import api.response.RefsFilterResult;
import api.response.SbpB2BTransferCommissionResponse;
import api.response.SbpB2bQrCodeDataResponse;
import api.response.ThesaurusTopicResponse;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.document.DocModel;
import app.document.DocumentTypeMapper;
import api.response.ResultMap;
import app.documents3.ClientInfoLoader;
import app.documents3.DfpDataUseCase;
import app.documents3.DocumentConfirmUseCase;
import app.documents3.DocumentUpdateUseCase;
import app.documents4.GetNewDocContentUseCase;
import app.documents4.LoadDocumentUseCase;
import app.mapper4.CounterpartyMapper;
import app.model4.ClientInfo;
import app.model4.HcsProviderModel;
import app.profile.SystemProperties;
import app.service.LoginService;
import app.service.SecureStore;
import app.settings2.ConnectionMode;
import app.settings2.ThesaurusType;

import app.base.BaseRepository;

import app.docdelete.DeleteDocumentUseCase;

import app.di5.DocRepository;
import app.di5.SbpDataSources;
import app.di5.ThesaurusRepository;

import app.docsign2.SignWithSelectedKeyUseCase;

import app.usecase.UseCase2;

import validation.ValidateDocUseCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import meta.MetaMapper;
import meta.MetaValue;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class SbpDocumentService extends BaseRepository implements LoginService {
    private final ThesaurusRepository thesaurusRepository;
    private final SbpDataSources sbpRepository;
    private final SystemProperties systemProperties;
    private final ValidateDocUseCase validateDocUseCase;
    private final LoadDocumentUseCase loadDocUseCase;
    private final SecureStore setFingerprintEsPasswordInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    private final GetNewDocContentUseCase getNewDocContentUseCase;
    private final DocRepository docRepository;
    private final DocumentUpdateUseCase saveUseCase;
    private final SignWithSelectedKeyUseCase signDocumentUseCase;
    private final DeleteDocumentUseCase deleteDocumentUseCase;
    private final DocumentConfirmUseCase checkDocumentConfirmCaseUseCase;
    private final DfpDataUseCase dfpCollectUseCase;

    public SbpDocumentService(ThesaurusRepository thesaurusRepository,
                              SbpDataSources sbpRepository,
                              SystemProperties systemProperties,
                              ValidateDocUseCase validateDocUseCase,
                              LoadDocumentUseCase loadDocUseCase,
                              SecureStore setFingerprintEsPasswordInteractor,
                              DocumentRightCheckUseCase checkDocumentRightUseCase,
                              ClientInfoLoader getClientInfoUseCase,
                              GetNewDocContentUseCase getNewDocContentUseCase,
                              DocRepository docRepository,
                              DocumentUpdateUseCase saveUseCase,
                              SignWithSelectedKeyUseCase signDocumentUseCase,
                              DeleteDocumentUseCase deleteDocumentUseCase,
                              DocumentConfirmUseCase checkDocumentConfirmCaseUseCase,
                              DfpDataUseCase dfpCollectUseCase) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(saveUseCase, "saveUseCase");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.checkNotNullParameter(deleteDocumentUseCase, "deleteDocumentUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentConfirmCaseUseCase, "checkDocumentConfirmCaseUseCase");
        Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.sbpRepository = sbpRepository;
        this.systemProperties = systemProperties;
        this.validateDocUseCase = validateDocUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.docRepository = docRepository;
        this.saveUseCase = saveUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.deleteDocumentUseCase = deleteDocumentUseCase;
        this.checkDocumentConfirmCaseUseCase = checkDocumentConfirmCaseUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
    }

    @Override
    public Single<Boolean> checkQrPaymentAvailable(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Looks up the topic for this QR id in the SBP B2B contractors thesaurus, the same topic
        // that loadUser writes.
        Single single = (Single) this.thesaurusRepository.getTopicSource().execute(new ThesaurusTopicRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
        final Function1<ThesaurusTopicResponse, Boolean> hasItems = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return Boolean.valueOf(!it.getItems().isEmpty());
        };
        // Any error, including a failed lookup for an unknown id, becomes false. Callers therefore
        // cannot tell "no items" apart from a failure.
        Single<Boolean> singleOnErrorReturn = single.map(p0 -> hasItems.invoke((ThesaurusTopicResponse) p0)).onErrorReturn(error -> {
            Intrinsics.checkNotNullParameter(error, "it");
            return Boolean.FALSE;
        });
        Intrinsics.checkNotNullExpressionValue(singleOnErrorReturn, "onErrorReturn(...)");
        return singleOnErrorReturn;
    }

    @Override
    public boolean isLoggedIn() {
        // Boolean.parseBoolean returns true only for "true" in any letter case. A missing property
        // or any other text gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("ONLINE.SBP_B2B.COMMISSION.REQUEST_ENABLE"));
    }

    @Override
    public Single<Boolean> checkSession(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        String property = this.systemProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        // The mode must equal "error" or "warning" exactly, in that letter case. A null or any
        // other value skips the lookup and answers false without calling the thesaurus.
        if (!CollectionsKt.listOf((Object[]) new String[]{"error", "warning"}).contains(property)) {
            Single<Boolean> singleJust = Single.just(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(singleJust, "just(...)");
            return singleJust;
        }
        // Queries the filtered cache of the HCS provider thesaurus with the filter
        // "[inn]=='<inn>'". For example, inn 7700000000 gives "[inn]=='7700000000'". With the mask
        // 17, the first and fifth request arguments take defaults; the filter, 0 and 1 are passed
        // as given.
        Single single = (Single) this.thesaurusRepository.getFilteredCache().execute(new ThesaurusFilteredRequest(ThesaurusType.HCS_PROVIDER.getThesaurusName(), new RefsFilterRequest(null, "[inn]=='" + inn + "'", 0, 1, null, 17, null)));
        final Function1<RefsFilterResult, List<HcsProviderModel>> toProviders = it -> {
            Intrinsics.checkNotNullParameter(it, "p0");
            return CounterpartyMapper.INSTANCE.map(it);
        };
        Single singleMap = single.map(p0 -> toProviders.invoke((RefsFilterResult) p0));
        final Function1<List<HcsProviderModel>, Boolean> isNotEmpty = list -> {
            Intrinsics.checkNotNullParameter(list, "list");
            return Boolean.valueOf(!list.isEmpty());
        };
        // The answer is true when at least one provider maps from the result. Only this method
        // moves its subscription onto the IO scheduler.
        Single<Boolean> singleSubscribeOn = singleMap.map(p0 -> isNotEmpty.invoke((List<HcsProviderModel>) p0)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleSubscribeOn, "subscribeOn(...)");
        return singleSubscribeOn;
    }

    @Override
    public Single<Pair<ResultMap, Map<String, Object>>> validateDocument(String docType, Map<String, ? extends Object> content, boolean forceSubsiding) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Passes the document type, content and forceSubsiding flag through. The mask 8 leaves the
        // fourth parameter at its default. The result pairs a ResultMap with a content map, as the
        // validation use case returns them.
        return (Single<Pair<ResultMap, Map<String, Object>>>) (Single) this.validateDocUseCase.execute(new ValidateDocUseCase.Params(docType, content, forceSubsiding, null, 8, null));
    }

    @Override
    public Single<Integer> signDocument(final String docType, final String docId, final String signKeyId, final Long signKeyExternalId, final String signKeyPassword, final String signKeyStorageType, final String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // DFP collection runs with its default parameter. If it fails, the sign step never starts.
        Single dfpSingle = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);
        final Function1<Map, SingleSource> signWithDfp = dfpContent -> {
            Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
            // The key type string is turned into a ConnectionMode before signing.
            // signKeyExternalId may be null because it has no null check. The Integer result of
            // the signing use case is returned as it is.
            return this.signDocumentUseCase.execute(new SignWithSelectedKeyUseCase.SignWithSelectedKeyParams(docType, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), dfpContent));
        };
        Single<Integer> singleFlatMap = dfpSingle.flatMap(p0 -> signWithDfp.invoke((Map) p0));
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    @Override
    public Single<Boolean> prepareDfpDocument(final String docType, final String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // This follows the same pattern as signDocument: DFP data is collected first and then fed
        // into the confirm-case check.
        Single dfpSingle = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);
        final Function1<Map, SingleSource> checkConfirmCase = dfpContent -> {
            Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
            return this.checkDocumentConfirmCaseUseCase.execute(new DocumentConfirmUseCase.Params(docType, docId, dfpContent));
        };
        Single<Boolean> singleFlatMap = dfpSingle.flatMap(p0 -> checkConfirmCase.invoke((Map) p0));
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    @Override
    public Single<Map<String, String>> updateDocumentContent(String docType, final Map<String, String> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Fetches fresh content for the document type. The mask 6 leaves the second and third
        // parameters at their defaults.
        Single single = this.getNewDocContentUseCase.execute(new GetNewDocContentUseCase.Params(docType, null, null, 6, null));
        final Function1<Map, Map> mergeContent = doc -> {
            Intrinsics.checkNotNullParameter(doc, "doc");
            // The map is copied before it is merged, so the map produced by the use case is never
            // written to.
            Map mutableMap = MapsKt.toMutableMap(doc);
            Map<String, String> map = content;
            if (map != null) {
                // On duplicate keys the caller's values win. For example, a template {a=1, b=2}
                // with content {b=9} gives {a=1, b=9}. A null content leaves the template
                // unchanged.
                mutableMap.putAll(map);
            }
            return mutableMap;
        };
        Single<Map<String, String>> singleMap = single.map(p0 -> mergeContent.invoke((Map) p0));
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Behaves the same as DocumentRightChecker.checkDocumentRight: only the type and the
        // action are passed, and the third parameter stays at its default.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean hasFingerprintEsPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Reports only whether the secure store has an entry under this key id; no password is
        // read.
        return this.setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public String currentToken() {
        // Returns the raw one-time transfer limit property as a string, with no parsing.
        return this.systemProperties.getProperty("SBP.OPERATION.ONETIME_TRANSFER_LIMIT");
    }

    @Override
    public Single<SbpB2BTransferCommissionResponse> getSbpContractors(SbpCommissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) this.sbpRepository.getCommissionSource().execute(request);
    }

    @Override
    public Single<ClientInfo> getClientInfo() {
        return UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
    }

    @Override
    public Single<Triple<Map<String, MetaValue>, Boolean, String>> loadDocumentMeta(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The document type passes through DocumentTypeMapper before the meta request, so the
        // server sees the mapped name and not the caller's.
        Single single = (Single) this.docRepository.getMetaSource().execute(new DocMetaRequest(DocumentTypeMapper.INSTANCE.map(docType)));
        final Function1<DocMeta, Triple> toMetaTriple = meta -> {
            Intrinsics.checkNotNullParameter(meta, "meta");
            // The Boolean records only whether a "hasDrafts" field exists, not its value. The
            // String is the meta title.
            return new Triple((Map) MetaMapper.INSTANCE.map(meta), Boolean.valueOf(meta.getFields().containsKey("hasDrafts")), meta.getTitle());
        };
        Single<Triple<Map<String, MetaValue>, Boolean, String>> singleMap = single.map(p0 -> toMetaTriple.invoke((DocMeta) p0));
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }

    @Override
    public Completable deleteQrRequest(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Removes the same contractors-thesaurus topic, keyed by QR id, that loadUser stores and
        // checkQrPaymentAvailable reads.
        return this.thesaurusRepository.getTopicDeleteSource().execute(new ThesaurusTopicRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
    }

    @Override
    public Single<DocModel> loadDocument(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The parameter takes type before id, which is the reverse of this method's argument
        // order.
        return this.loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId));
    }

    @Override
    public Single<String> buildLoginUrl(final String docType, final Map<String, String> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // DFP data is collected before the save, so a collection error means the document is never
        // saved.
        Single dfpSingle = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);
        final Function1<Map, SingleSource> saveWithDfp = dfpContent -> {
            Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
            // With the mask 3580 (binary 110111111100), only the type, the content and the tenth
            // argument (the DFP map) are passed as given. The other nine arguments take defaults.
            return this.saveUseCase.execute(new DocumentUpdateUseCase.DocumentParams(docType, content, null, null, null, null, null, null, null, dfpContent, null, null, 3580, null));
        };
        Single<String> singleFlatMap = dfpSingle.flatMap(p0 -> saveWithDfp.invoke((Map) p0));
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    @Override
    public Single<ContractorsRefResponse> loadUser(final String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Fetches the decoded data for this QR id from the SBP QR code source.
        Single single = (Single) this.sbpRepository.getQrCodeSource().execute(new SbpQrCodeDataRequest(qrId));
        final Function1<SbpB2bQrCodeDataResponse, HashMap> toContent = b2bQrCode -> {
            Intrinsics.checkNotNullParameter(b2bQrCode, "b2bQrCode");
            // Copies 15 fields of the QR data into a map keyed by snake_case names. Each value is
            // stored as the getter returns it, null included.
            return MapsKt.hashMapOf(TuplesKt.to("address", b2bQrCode.getAddress()), TuplesKt.to("agent_id", b2bQrCode.getAgentId()), TuplesKt.to("amount", b2bQrCode.getAmount()), TuplesKt.to("has_nds", b2bQrCode.getHasNds()), TuplesKt.to("inn", b2bQrCode.getInn()), TuplesKt.to("legal_id", b2bQrCode.getLegalId()), TuplesKt.to("legal_name", b2bQrCode.getLegalName()), TuplesKt.to("mcc", b2bQrCode.getMcc()), TuplesKt.to("member_id", b2bQrCode.getMemberId()), TuplesKt.to("merchant_id", b2bQrCode.getMerchantId()), TuplesKt.to("merchant_name", b2bQrCode.getMerchantName()), TuplesKt.to("nds_amount", b2bQrCode.getNdsAmount()), TuplesKt.to("payment_purpose", b2bQrCode.getPaymentPurpose()), TuplesKt.to("redirect_url", b2bQrCode.getRedirectUrl()), TuplesKt.to("account", b2bQrCode.getAccount()));
        };
        final Function1<HashMap, SingleSource> saveContractor = content -> {
            Intrinsics.checkNotNullParameter(content, "content");
            // Stores the map as the topic content under the QR id, then wraps the reply in a
            // ContractorsRefResponse.
            return (SingleSource) this.thesaurusRepository.getTopicContentSource().execute(new TopicContentRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), content, qrId)).map(ContractorsRefResponse::new);
        };
        Single savedContractor = single.map(p0 -> toContent.invoke((SbpB2bQrCodeDataResponse) p0)).flatMap(p0 -> saveContractor.invoke((HashMap) p0));
        final Function1<ContractorsRefResponse, Unit> clearFilteredCache = contractorsRefResponse -> {
            // The filtered cache is cleared only after a successful save, so later filtered
            // lookups, such as the HCS provider check, do not serve entries from before the write.
            // On failure the cache is left as it was.
            this.thesaurusRepository.getFilteredCache().clear();
            return Unit.INSTANCE;
        };
        Single<ContractorsRefResponse> singleDoOnSuccess = savedContractor.doOnSuccess(p0 -> clearFilteredCache.invoke((ContractorsRefResponse) p0));
        Intrinsics.checkNotNullExpressionValue(singleDoOnSuccess, "doOnSuccess(...)");
        return singleDoOnSuccess;
    }

    @Override
    public Completable deleteDocument(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The delete is delegated with type and id in the same order the parameter expects.
        return this.deleteDocumentUseCase.execute(new DeleteDocumentUseCase.DeleteDocParams(docType, docId));
    }
}
