/*
 * Serves a credit tranche document screen by handing each request to an injected use case,
 * repository or settings source and reshaping the reactive result. Document work (building
 * content, validating, saving, signing, loading, metadata and rights checks) goes straight to use
 * cases. Feature flags are read from SystemProperties under fixed keys. Several lookups change
 * their Single: credit lines become id-name pairs, an account number becomes the group that holds
 * it, a BIC becomes a SWIFT model wrapped in a Result, and a metadata pair is cut down to its map.
 * Only final injected collaborators are held, so calls need no particular order.
 */
package app.documents5;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.profile.SystemProperties;
import app.usecase.UseCase2;
import product.account.CreditLineFeedItem;
import app.document.DocModel;
import app.document.DocStatus;
import api.response.ResultMap;
import app.documents4.GetDocumentMetaUseCase;
import app.documents4.LoadDocumentUseCase;
import app.error.AppError;
import errorconverters.ErrorConverter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.Result;

import app.util.KotlinResults;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mapper4.BankDetailsMapper;
import app.mapper4.StatementMapper;
import meta.MetaValue;
import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.ScreenState;
import app.di5.CreditRepository;
import app.di5.ThesaurusRepository;
import api.request.CreditDetailsRequest;
import api.request.CreditTranchePaymentOrdersRequest;
import api.request.ThesaurusTopicRequest;
import api.response.CreditDetailsResponse;
import rx.RxExtensions;
import service.CreditTrancheService;
import app.service.SecureStore;
import app.session.SessionManager;
import app.docsign.DocSignUseCase;
import thesaurus.ThesaurusRussianSwiftModel;
import app.settings2.ConnectionMode;
import app.settings2.ThesaurusType;
import app.settings2.EmployeeRoleType;
import app.documents3.ClientInfoLoader;
import app.documents3.CreditTrancheContentBuilder;
import app.documents3.DocumentUpdateUseCase;
import validation.ValidateDocUseCase;

public final class CreditTrancheInteractor implements CreditTrancheService {
    /**
     * Builds the key-value content map for a tranche; createTrancheContent is its only user.
     */
    private final CreditTrancheContentBuilder createCreditTrancheContentUseCase;
    /**
     * Source of both payment orders (getAccountCreditLines) and credit details (getCreditInfo).
     */
    private final CreditRepository creditRepository;
    private final ValidateDocUseCase validateDocUseCase;
    /**
     * Saves and signs in one call; signDocument is its only user.
     */
    private final DocSignUseCase saveAndSignUseCase;
    /**
     * Loads ClientInfo for both getClientInfo and getAccountInfo.
     */
    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * Source of the flag properties read by the is...Enabled methods and of the field list
     * returned by getDisplayedFields.
     */
    private final SystemProperties systemProperties;
    private final LoadDocumentUseCase loadDocUseCase;
    private final SessionManager sessionManager;
    /**
     * A SecureStore consulted only by hasFingerprintKey, to test whether an entry exists under a
     * key id.
     */
    private final SecureStore setFingerprintEsPasswordInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final GetDocumentMetaUseCase docMetaUseCase;
    private final DocumentUpdateUseCase docSaveUseCase;
    /**
     * Thesaurus source for the SWIFT lookup in getSwiftByBic.
     */
    private final ThesaurusRepository thesaurusRepo;

    /**
     * Every collaborator is required, and a null check that fails throws before any field is
     * assigned, so no partly built instance is returned.
     */
    public CreditTrancheInteractor(CreditTrancheContentBuilder createCreditTrancheContentUseCase, CreditRepository creditRepository, ValidateDocUseCase validateDocUseCase, DocSignUseCase saveAndSignUseCase, ClientInfoLoader getClientInfoUseCase, SystemProperties systemProperties, LoadDocumentUseCase loadDocUseCase, SessionManager sessionManager, SecureStore setFingerprintEsPasswordInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase, GetDocumentMetaUseCase docMetaUseCase, DocumentUpdateUseCase docSaveUseCase, ThesaurusRepository thesaurusRepo) {
        Intrinsics.checkNotNullParameter(createCreditTrancheContentUseCase, "createCreditTrancheContentUseCase");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.createCreditTrancheContentUseCase = createCreditTrancheContentUseCase;
        this.creditRepository = creditRepository;
        this.validateDocUseCase = validateDocUseCase;
        this.saveAndSignUseCase = saveAndSignUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
        this.loadDocUseCase = loadDocUseCase;
        this.sessionManager = sessionManager;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.docMetaUseCase = docMetaUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.thesaurusRepo = thesaurusRepo;
    }

    // Returns the first account group that holds an account with the given number, or null.
    private static final ClientInfo.ClientAccountGroup getAccountInfo$findAccountInfo(String accountNumber, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Scans groups in list order and returns on the first match, so if one number appears in
        // two groups the earlier group wins; e.g. groups [G1{A1}, G2{A1, A2}] searched for "A1"
        // give G1.
        for (Object item : (Iterable) clientInfo.getAccountGroups()) {
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) item;
            Iterable<ClientInfo.ClientAccountGroup.ClientAccount> accounts = (Iterable) group.getAccounts();
            // Groups whose account list is an empty Collection are skipped without creating an
            // iterator; the inner loop would find nothing in them anyway.
            if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
                continue;
            }
            for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
                // Intrinsics.areEqual is null-safe equality, so an account with a null number
                // never matches the non-null number that getAccountInfo passes in.
                if (Intrinsics.areEqual(account.getNumber(), accountNumber)) {
                    return group;
                }
            }
        }
        // Null means no group holds the number, and getAccountInfo's mapper turns that into an
        // error.
        return null;
    }

    private static final ClientInfo.ClientAccountGroup getAccountInfo$lambda$14(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) function.invoke(value);
        // RxJava's map does not accept a null result, so a missing group is reported as a
        // NoSuchElementException and the Single fails with it.
        if (group == null) {
            throw new NoSuchElementException("No account group holds the account");
        }
        return group;
    }

    private static final Result getSwiftByBic$toErrorResult(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Wraps any failure in a failed Result, which lets getSwiftByBic emit failures as values
        // instead of errors.
        return (Result) KotlinResults.box(ResultKt.createFailure(it));
    }

    private static final ThesaurusRussianSwiftModel getSwiftByBic$lambda$18(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ThesaurusRussianSwiftModel) function.invoke(value);
    }

    private static final Throwable getSwiftByBic$lambda$19(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Errors that ErrorConverter recognises become its AppError; when convert returns null,
        // the original throwable passes through unchanged.
        AppError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }

    private static final Result getSwiftByBic$lambda$20(ThesaurusRussianSwiftModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Boxes a successful model as a Result value, the success counterpart of
        // getSwiftByBic$toErrorResult.
        return (Result) KotlinResults.box(it);
    }

    private static final Result getSwiftByBic$lambda$21(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Result) function.invoke(value);
    }

    private static final Map getDocumentMeta$extractMap(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        // Keeps only the first component of the pair, the meta map, and drops the second.
        return (Map) pair.component1();
    }

    private static final Map getDocumentMeta$lambda$15(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) function.invoke(value);
    }

    private static final List getAccountCreditLines$flattenAccounts(CreditDetailsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Copies the response items first, then turns each one into an (id, name) pair in the same
        // order; e.g. items with ids "7" and "9" named "A" and "B" give [("7","A"), ("9","B")].
        // Because items is a list, its size is used as the capacity; the 10 applies only to
        // iterables that are not collections.
        Iterable items = (Iterable) CollectionsKt.toList((Iterable) it.getItems());
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CreditDetailsResponse.Item item : (Iterable<CreditDetailsResponse.Item>) items) {
            list.add(TuplesKt.to(item.getId(), item.getName()));
        }
        return list;
    }

    private static final List getAccountCreditLines$lambda$10(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    private static final Credit getCreditInfo$lambda$16(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Credit) function.invoke(value);
    }

    @Override
    public io.reactivex.Single<Pair<DocStatus, String>> signDocument(String docId, String docType, Map<String, ? extends Object> docContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        UseCase2 useCase = this.saveAndSignUseCase;
        // The key type string is converted to a ConnectionMode before it reaches the use case;
        // docId and signKeyExternalId are not null-checked, unlike the other arguments.
        ConnectionMode keyType = ConnectionMode.Companion.fromValue(signKeyType);
        return useCase.execute(new DocSignUseCase.DocParams(docType, docId, docContent, null, null, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, keyType, null, false, null, null, 30776, null));
    }

    @Override
    public boolean isCreditTranchePaymentsEnabled() {
        // True only when the property equals "option" or "required" exactly, because List.contains
        // uses equals; "Required" with a capital letter, any other value, or null gives false.
        return CollectionsKt.listOf(new String[]{"option", "required"}).contains(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.PAYMENTS"));
    }

    @Override
    public io.reactivex.Single<Map<String, Object>> createTrancheContent(CreditLineFeedItem creditLineModel, ScreenState creditTranche, ArrayList<String> paymentIds, int amountFractionalPartLength, int rateFractionalPartLength) {
        Intrinsics.checkNotNullParameter(creditLineModel, "creditLineModel");
        Intrinsics.checkNotNullParameter(creditTranche, "creditTranche");
        Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
        // All five inputs are packed into one CreditTrancheParam, with the two fractional-part
        // lengths passed through unchanged for the builder.
        return (io.reactivex.Single<Map<String, Object>>) (io.reactivex.Single) createCreditTrancheContentUseCase.execute(new CreditTrancheContentBuilder.CreditTrancheParam(creditLineModel, creditTranche, paymentIds, amountFractionalPartLength, rateFractionalPartLength));
    }

    @Override
    public boolean isBoss() {
        // The role is read from the current session on every call, so a session change shows at
        // once; the enum is compared by identity.
        return sessionManager.currentSession().user().role() == EmployeeRoleType.BOSS;
    }

    @Override
    public io.reactivex.Single<Pair<ResultMap, Map<String, Object>>> validateDocument(String docType, Map<String, ? extends Object> content, boolean strict) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // strict is forwarded as given, and the result pairs the validation ResultMap with a
        // content map.
        return (io.reactivex.Single<Pair<ResultMap, Map<String, Object>>>) (io.reactivex.Single) validateDocUseCase.execute(new ValidateDocUseCase.Param(docType, content, strict, null, 8, null));
    }

    @Override
    public boolean isExtAccountEnabled() {
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // text, e.g. "1" or "yes", gives false.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
    }

    @Override
    public io.reactivex.Single<List<Pair<String, String>>> getAccountCreditLines(String account, String creditLineId, String docId, boolean includeAll) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
        // Requests payment orders for the account and credit line (docId may be null);
        // getAccountCreditLines$flattenAccounts then reduces the response to (id, name) pairs.
        io.reactivex.Single single = (io.reactivex.Single) creditRepository.paymentOrders().execute(new CreditTranchePaymentOrdersRequest(account, creditLineId, docId, includeAll));
        Function1 mapper = (Function1<CreditDetailsResponse, List>) response -> getAccountCreditLines$flattenAccounts(response);
        io.reactivex.Single mapped = single.map(value -> getAccountCreditLines$lambda$10(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public io.reactivex.Single<String> saveDocument(String docType, String docId, Map<String, ? extends Object> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        UseCase2 useCase = this.docSaveUseCase;
        // A new empty map is built on each call, so no two saves share one map instance.
        HashMap map = new HashMap<>();
        return useCase.execute(new DocumentUpdateUseCase.DocumentParams(docType, content, null, null, Boolean.FALSE, "", docId, null, null, map, null, null, 3468, null));
    }

    @Override
    public io.reactivex.Single<Boolean> checkDefaultRight() {
        // Checks the right described by DocumentParam's default factory, not a type and action
        // given by the caller.
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.createDefault());
    }

    @Override
    public io.reactivex.Single<Result<ThesaurusRussianSwiftModel>> getSwiftByBic(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // First of four stages: load the topic for this BIC from the RUSSIAN_SWIFT thesaurus, map
        // it to a model, convert errors, then fold success and failure into a Result.
        io.reactivex.Single single = (io.reactivex.Single) thesaurusRepo.getTopicSource().load(new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        Function1 mapper = new SwiftModelMapper(BankDetailsMapper.INSTANCE);
        io.reactivex.Single mapped = single.map(value -> getSwiftByBic$lambda$18(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // mapError runs before onErrorReturn, so a failed Result carries the converted AppError
        // wherever one exists.
        io.reactivex.Single withErrors = RxExtensions.mapError(mapped, error -> getSwiftByBic$lambda$19(error));
        Function1 toResult = (Function1<ThesaurusRussianSwiftModel, Result>) model -> getSwiftByBic$lambda$20(model);
        // onErrorReturn turns every upstream error into a failed Result, so subscribers receive
        // failures as values in onSuccess and must check the Result itself.
        io.reactivex.Single result = withErrors.map(value -> getSwiftByBic$lambda$21(toResult, value)).onErrorReturn(error -> getSwiftByBic$toErrorResult((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The same check as checkDefaultRight, but for a document type and action given by the
        // caller.
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean hasFingerprintKey(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True when the SecureStore holds an entry under keyId.
        return setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public io.reactivex.Single<ClientInfo> getClientInfo() {
        // Runs the client-info use case with no parameter.
        return UseCase2.execute$default(getClientInfoUseCase, null, 1, null);
    }

    @Override
    public io.reactivex.Single<Map<String, MetaValue>> getDocumentMeta(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        io.reactivex.Single single = docMetaUseCase.execute(new GetDocumentMetaUseCase.DocumentMetaParam(docType));
        Function1 extractor = (Function1<Pair, Map>) pair -> getDocumentMeta$extractMap(pair);
        // Any failure of the metadata load yields an empty map, so callers cannot tell a failed
        // load from a document type that has no metadata.
        io.reactivex.Single result = single.map(value -> getDocumentMeta$lambda$15(extractor, value)).onErrorReturnItem(MapsKt.emptyMap());
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturnItem(...)");
        return result;
    }

    @Override
    public io.reactivex.Single<DocModel> loadDocument(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId));
    }

    @Override
    public String getDisplayedFields() {
        // Returns the raw property string; splitting or parsing the field list is left to the
        // caller.
        return systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS");
    }

    @Override
    public io.reactivex.Single<ClientInfo.ClientAccountGroup> getAccountInfo(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Loads the whole ClientInfo and then picks the group holding the account; the Single
        // fails with NoSuchElementException when no group does.
        io.reactivex.Single single = UseCase2.execute$default(getClientInfoUseCase, null, 1, null);
        Function1 finder = (Function1<ClientInfo, ClientInfo.ClientAccountGroup>) clientInfo -> getAccountInfo$findAccountInfo(account, clientInfo);
        io.reactivex.Single mapped = single.map(value -> getAccountInfo$lambda$14(finder, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public io.reactivex.Single<Credit> getCreditInfo(long id) {
        io.reactivex.Single single = (io.reactivex.Single) creditRepository.creditDetails().execute(new CreditDetailsRequest(id));
        // The credit details for the id are converted to a Credit by StatementMapper, reached
        // through CreditInfoMapper.
        Function1 mapper = new CreditInfoMapper(StatementMapper.INSTANCE);
        io.reactivex.Single mapped = single.map(value -> getCreditInfo$lambda$16(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // Same parse rule as isExtAccountEnabled: only "true", in any letter case, turns analytics
        // on.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }
}
