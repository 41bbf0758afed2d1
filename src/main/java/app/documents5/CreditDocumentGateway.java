/*
 * Implements CreditGateway by handing each call to an injected use case, repository, session or
 * settings store, mostly returning RxJava Singles that do their work only when subscribed.
 * Repayment document creation chains content building into validation. Bank lookup by BIC maps a
 * thesaurus topic to a model and folds any error into a Kotlin Result. Document metadata falls
 * back to an empty map on error, and account search turns a miss into an empty Maybe. Feature
 * flags are read from system properties on every call, so no state is held beyond the dependencies
 * fixed at construction.
 */
package app.documents5;

import api.request.CreditDetailsRequest;
import api.request.ThesaurusTopicRequest;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.action.DocumentRightCheckUseCase.DocumentParam;

import app.docsign.DocSignUseCase;
import app.docsign.DocSignUseCase.DocParams;

import app.document.DocModel;
import app.document.DocStatus;
import api.response.ResultMap;

import app.documents3.ClientInfoLoader;
import app.documents3.RenteLioContentSource;
import app.documents3.DocSaveUseCase;
import app.documents3.DocSaveUseCase.DocumentParams;

import app.documents4.GetDocumentMetaUseCase;
import app.documents4.GetDocumentMetaUseCase.DocumentMetaParam;
import app.documents4.LoadDocumentUseCase;
import app.documents4.LoadDocumentUseCase.LoadDocumentParam;

import app.mapper4.BankDetailsMapper;
import app.mapper4.StatementMapper;

import meta.MetaValue;

import app.model4.ClientInfo;
import app.model4.CreditInfoModel;
import app.model4.RenteLioModel;

import product.account.PaymentOperation;

import app.profile.SystemProperties;

import app.di5.CreditRepository;
import app.di5.ThesaurusRepository;

import app.service.CreditGateway;
import app.service.SecureStore;

import app.session.SessionManager;

import app.settings2.EmployeeRoleType;
import app.settings2.ConnectionMode;
import app.settings2.ThesaurusType;

import app.usecase.UseCase2;

import app.util.ConstantsLookup;

import app.validation.ValidateDocUseCase;

import thesaurus.ThesaurusRussianSwiftModel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.Result;

import app.util.KotlinResults;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class CreditDocumentGateway implements CreditGateway {

    /**
     * Source of credit details, read only by getCreditInfo.
     */
    private final CreditRepository creditRepository;

    /**
     * Validates the built repayment content in createRenteLioDoc.
     */
    private final ValidateDocUseCase validateDocUseCase;

    /**
     * Runs the combined save-and-sign flow behind saveAndSignDocument.
     */
    private final DocSignUseCase saveAndSignUseCase;

    /**
     * Client info loader, used both by getClientInfo and to search accounts in findClientAccount;
     * each of those calls executes it again.
     */
    private final ClientInfoLoader getClientInfoUseCase;

    /**
     * Holds the string flags parsed by the is...Enabled methods.
     */
    private final SystemProperties systemProperties;

    private final LoadDocumentUseCase loadDocUseCase;

    /**
     * Supplies the current user's account type for isBossUser.
     */
    private final SessionManager sessionManager;

    /**
     * Only its contains check on a key id is used, in isFingerprintEnabled.
     */
    private final SecureStore setFingerprintEsPasswordInteractor;

    /**
     * Answers both the empty-parameter base rights check and the per-type rights checks.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final GetDocumentMetaUseCase docMetaUseCase;

    private final DocSaveUseCase docSaveUseCase;

    /**
     * Builds repayment document content from a model, a credit and a fractional digit count.
     */
    private final RenteLioContentSource createRenteLioContentUseCase;

    /**
     * Serves the RUSSIAN_SWIFT topic lookups in findBankByBic.
     */
    private final ThesaurusRepository thesaurusRepo;


    /**
     * Every dependency is required: each is null-checked before any field is set, so a null
     * argument throws and no partly built gateway exists.
     */
    public CreditDocumentGateway(final CreditRepository creditRepository, final ValidateDocUseCase validateDocUseCase, final DocSignUseCase saveAndSignUseCase, final ClientInfoLoader getClientInfoUseCase, final SystemProperties systemProperties, final LoadDocumentUseCase loadDocUseCase, final SessionManager sessionManager, final SecureStore setFingerprintEsPasswordInteractor, final DocumentRightCheckUseCase checkDocumentRightUseCase, final GetDocumentMetaUseCase docMetaUseCase, final DocSaveUseCase docSaveUseCase, final RenteLioContentSource createRenteLioContentUseCase, final ThesaurusRepository thesaurusRepo) {
        super();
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
        Intrinsics.checkNotNullParameter(createRenteLioContentUseCase, "createRenteLioContentUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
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
        this.createRenteLioContentUseCase = createRenteLioContentUseCase;
        this.thesaurusRepo = thesaurusRepo;
    }

    /**
     * Second stage of createRenteLioDoc: validates the built content as a
     * credit_advanced_repayment document, and the Single it returns becomes the result of the
     * whole chain.
     */
    private static final io.reactivex.SingleSource saveRenteLioDoc$lambda$0(CreditDocumentGateway creditDocumentGateway, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "content");
        return creditDocumentGateway.validateDocUseCase.execute(new ValidateDocUseCase.Params("credit_advanced_repayment", map, true, null, 8, null));
    }
    /**
     * Bridges the flatMap callback to the stored Function1 and casts its result back to a
     * SingleSource.
     */
    private static final io.reactivex.SingleSource createRenteLioDoc$lambda$1(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.SingleSource) function1.invoke(p0);
    }
    /**
     * Packs the document and signing key details into one DocParams for the sign use case. docId
     * and signKeyExternalId are not null-checked and pass through as given. signKeyType is
     * converted with ConnectionMode.fromValue in the method body, so that conversion runs when
     * this method is called, not on subscription.
     */
    @Override
    public io.reactivex.Single<Pair<? extends DocStatus, ? extends String>> saveAndSignDocument(final String docId, final String docType, final Map<String, ? extends Object> docContent, final String signKeyId, final Long signKeyExternalId, final String signKeyPassword, final String signKeyStorageType, final String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        return this.saveAndSignUseCase.execute(new DocParams(docType, docId, docContent, null, null, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), null, false, null, null, 30776, null));
    }

    /**
     * Two steps run in order on subscription: content is built from the model, the credit and the
     * fractional digit count, and only then validated. An error while building skips validation
     * and goes straight to the subscriber.
     */
    @Override
    public io.reactivex.Single<Pair<ResultMap, Map<String, Object>>> createRenteLioDoc(final RenteLioModel renteLioModel, final PaymentOperation credit, final int amountFractionalPartLength) {
        Intrinsics.checkNotNullParameter(renteLioModel, "renteLioModel");
        Intrinsics.checkNotNullParameter(credit, "credit");
        io.reactivex.Single createContent = createRenteLioContentUseCase.execute(new RenteLioContentSource.RepaymentParams(renteLioModel, credit, amountFractionalPartLength));
        final CreditDocumentGateway creditDocumentGateway = this;
        final Function1 function1 = (Function1<Map, io.reactivex.SingleSource>) map -> saveRenteLioDoc$lambda$0(creditDocumentGateway, map);
        io.reactivex.Single flatMap = createContent.flatMap(o -> createRenteLioDoc$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    /**
     * True only when the session user's account type is exactly BOSS.
     */
    @Override
    public boolean isBossUser() {
        return sessionManager.getSession().getUser().getAccountType() == EmployeeRoleType.BOSS;
    }

    /**
     * docId may be null here, and each call passes Boolean.FALSE and a new empty HashMap into the
     * save parameters.
     */
    @Override
    public io.reactivex.Single<String> saveDocument(final String docType, final String docId, final Map<String, ? extends Object> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        return this.docSaveUseCase.execute(new DocumentParams(docType, content, null, null, Boolean.FALSE, "", docId, null, null, new HashMap(), null, null, 3468, null));
    }

    /**
     * Rights check with empty parameters; NotificationSettingsRepository.isPending builds on the
     * same check.
     */
    @Override
    public io.reactivex.Single<Boolean> checkBaseRights() {
        return this.checkDocumentRightUseCase.execute(DocumentParam.Companion.empty());
    }

    /**
     * Flow: a topic request keyed by the BIC in the RUSSIAN_SWIFT thesaurus, mapped to a model by
     * BankDetailsMapper, then wrapped as a success Result. onErrorReturn sits after both maps, so
     * a failed load or a mapping exception arrives as a failure Result inside a successful Single.
     * Callers must inspect the Result rather than rely on onError.
     */
    @Override
    public io.reactivex.Single<Result<ThesaurusRussianSwiftModel>> findBankByBic(final String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        final io.reactivex.Single accept = (io.reactivex.Single) this.thesaurusRepo.getTopicSource().load(new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        final BankDetailsMapper bankDetailsMapper = BankDetailsMapper.INSTANCE;
        final SwiftTopicAdapter swiftTopicAdapter = new SwiftTopicAdapter((Object)bankDetailsMapper);
        final Function1 function1 = swiftTopicAdapter;
        final io.reactivex.Single b = accept.map(o -> findBankByBic$lambda$5(function1, o));
        final Function1 function2 = (Function1<ThesaurusRussianSwiftModel, Result>) model -> findBankByBic$lambda$2(model);
        final io.reactivex.Single e2 = b.map(o -> findBankByBic$lambda$6(function2, o)).onErrorReturn(throwable -> findBankByBic$lambda$3((Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(e2, "onErrorReturn(...)");
        return e2;
    }

    /**
     * Casts the mapper's output to the model type for the first map step.
     */
    private static final ThesaurusRussianSwiftModel findBankByBic$lambda$5(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusRussianSwiftModel) function1.invoke(p0);
    }

    /**
     * Wraps the mapped model as a successful Result.
     */
    private static final Result findBankByBic$lambda$2(final ThesaurusRussianSwiftModel thesaurusRussianSwiftModel) {
        Intrinsics.checkNotNullParameter(thesaurusRussianSwiftModel, "it");
        return (Result) KotlinResults.box(thesaurusRussianSwiftModel);
    }

    private static final Result findBankByBic$lambda$6(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Result) function1.invoke(p0);
    }

    /**
     * Turns any upstream error into a failure Result that carries the same throwable.
     */
    private static final Result findBankByBic$lambda$3(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        Result.Companion companion = Result.Companion;
        return (Result) KotlinResults.box(ResultKt.createFailure(throwable));
    }

    /**
     * Casts the StatementMapper output for getCreditInfo's map step.
     */
    private static final CreditInfoModel getCreditInfo$lambda$12(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CreditInfoModel) function1.invoke(p0);
    }

    /**
     * Boolean.parseBoolean is true only for the text true in any letter case. An absent property
     * (null) or any other text, such as 1 or yes, gives false.
     */
    @Override
    public boolean isDebtTotalFillEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.DEBT_TOTAL.FILL"));
    }

    /**
     * Checks one action right for one document type; unlike checkBaseRights, it passes the type
     * and the action.
     */
    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(final String docType, final DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentParam(docType, docRightType, null, 4, null));
    }

    /**
     * True when the secure store holds an entry under this key id.
     */
    @Override
    public boolean isFingerprintEnabled(final String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.setFingerprintEsPasswordInteractor.contains(keyId);
    }

    /**
     * Delegates to the client info loader with no explicit parameter.
     */
    @Override
    public io.reactivex.Single<ClientInfo> getClientInfo() {
        return UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
    }

    /**
     * Errors from the metadata use case never reach the caller. They are replaced by a pair of an
     * empty map and the value ConstantsLookup.lookup gives for String, so a failed load looks like
     * a type with no metadata entries.
     */
    @Override
    public io.reactivex.Single<Pair<Map<String, MetaValue>, String>> getDocumentMeta(final String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        final io.reactivex.Single execute = this.docMetaUseCase.execute(new DocumentMetaParam(docType));
        // The fallback pair is built on every call, even when the load succeeds.
        final Pair pair = TuplesKt.to(MapsKt.emptyMap(), ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        final io.reactivex.Single onErrorReturnItem = execute.onErrorReturnItem(pair);
        Intrinsics.checkNotNullExpressionValue(onErrorReturnItem, "onErrorReturnItem(...)");
        return onErrorReturnItem;
    }

    /**
     * LoadDocumentParam takes the type first and then the id, the reverse of this method's
     * argument order.
     */
    @Override
    public io.reactivex.Single<DocModel> loadDocument(final String docId, final String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return this.loadDocUseCase.execute(new LoadDocumentParam(docType, docId));
    }

    @Override
    public io.reactivex.Maybe<ClientInfo.ClientAccountGroup> findClientAccount(final String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The account search runs on freshly loaded client info. A miss (null) completes empty, not
        // an error.
        final io.reactivex.Single execute = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        final Function1 function1 = (Function1<ClientInfo, ClientInfo.ClientAccountGroup>) clientInfo -> findClientAccount$lambda$10(account, clientInfo);
        // flatMapMaybe lets the search result decide between a value and an empty completion for
        // each emitted ClientInfo. An error while loading client info is passed on as an error.
        final io.reactivex.Maybe map = execute.flatMapMaybe(o -> io.reactivex.Maybe.fromCallable(() -> findClientAccount$lambda$11(function1, o)));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static final ClientInfo.ClientAccountGroup findClientAccount$lambda$11(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ClientInfo.ClientAccountGroup) function1.invoke(p0);
    }

    // First account group that holds the given account number, or null
    private static final ClientInfo.ClientAccountGroup findClientAccount$lambda$10(final String str, final ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Groups are scanned in order and the first one holding a matching account wins, so a
        // number present in two groups resolves to the earlier group.
        final Iterator iterator = ((Iterable) clientInfo.getGroups()).iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Iterable<ClientInfo.ClientAccountGroup.Account> iterable = (Iterable) ((ClientInfo.ClientAccountGroup) next).getAccounts();
            // A group with an empty account collection is skipped early; the result is the same as
            // scanning it.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                continue;
            }
            final Iterator<ClientInfo.ClientAccountGroup.Account> iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                // areEqual is null-safe, so an account with a null number never matches a non-null
                // search value.
                if (Intrinsics.areEqual(iterator2.next().getNumber(), str)) {
                    return (ClientInfo.ClientAccountGroup) next;
                }
            }
        }
        return null;
    }

    /**
     * n goes straight into CreditDetailsRequest, and the response passes through StatementMapper
     * via CreditInfoAdapter. Load or mapping errors are not caught here and reach the subscriber.
     */
    @Override
    public io.reactivex.Single<CreditInfoModel> getCreditInfo(final long n) {
        final io.reactivex.Single accept = (io.reactivex.Single) this.creditRepository.getCreditSource().load(new CreditDetailsRequest(n));
        final StatementMapper statementMapper = StatementMapper.INSTANCE;
        final CreditInfoAdapter creditInfoAdapter = new CreditInfoAdapter((Object)statementMapper);
        final Function1 function1 = creditInfoAdapter;
        final io.reactivex.Single map = accept.map(o -> getCreditInfo$lambda$12(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Same parse rule as isDebtTotalFillEnabled, applied to the company analytics flag.
     */
    @Override
    public boolean isAnalyticsEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    /**
     * Same parse rule, applied to the EXT_ACCOUNT flag of the advanced repayment document
     * settings.
     */
    @Override
    public boolean isExtAccountEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }
}
