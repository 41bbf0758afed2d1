/*
 * Turns each PaymentAndOperDetailInteractor call into a call on an injected use case or data
 * source. Multi-step calls chain their steps with flatMap and map, so each request starts only
 * after the one whose result it needs. Signing and confirmation first collect DFP content through
 * dfpCollectUseCase and pass it on. SBP prints first load the transaction to get its reference,
 * and loadDocument loads the document, then attaches the payer account, then the purpose code.
 * Every field is final and set once in the constructor, and the package's three adapter classes
 * wrap mappers as Function1 steps for those map calls.
 */
package app.documents5;

import api.request.DocumentContentType;
import api.request.SbpB2BTransactionsRequest;
import api.request.DocumentInfoRequest;
import api.request.ServerDateRequest;
import api.request.EmptyResponse;
import api.request.IndicatorCheckRequest;
import api.request.InnRequest;
import api.request.MerchantReportRequest;
import api.request.ThesaurusRequest;

import api.response.ConfigResponse;
import api.response.OperationResponse;
import api.response.OperationsResponse;
import api.response.SbpB2BTransactionsResponse;
import api.response.SbpB2CTransactionsResponse;
import api.response.ServerDateResponse;

import app.wizard.WizardQualifier;

import app.di5.ConfirmationRepository;
import app.di5.IndicatorDataSources;
import app.di5.SbpDataSources;
import app.di5.ThesaurusRepository;

import app.session.SessionManager;

import app.api.PrintGroupApi;
import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.action.DocumentSignCheckUseCase;
import app.base.BaseRepository;
import app.dataprovider.DateTimeDataSources;
import app.docdelete.DeleteDocumentUseCase;
import app.document.DocModel;
import app.document.DocumentChangeAction;
import app.document.DocumentTypeMapper;
import app.docsign.ContractorSaveUseCase;
import app.docsign.DocSignUseCase;
import app.docsign2.SignWithSelectedKeyUseCase;
import app.documents3.CheckKycRiskUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.DfpDataUseCase;
import app.documents3.DocumentConfirmUseCase;
import app.documents3.DocumentFileUseCase;
import app.documents3.DocumentUpdateUseCase;
import app.documents3.IndicatorSettingsSource;
import app.documents3.OperationPdfLoader;
import app.documents3.PrintDocumentFileUseCase;
import app.documents3.SbpPrintUseCase;
import app.documents4.GetDocsUseCase;
import app.documents4.GetOperationUseCase;
import app.documents4.LoadDocumentWithCriteriaUseCase;
import app.feature.FeatureFlags;
import format.DateFormatter;
import app.mapper4.ExtendedDetailsMapper;
import app.mapper4.ReferenceMapper;
import app.mapper4.SummaryMapper;
import app.model4.ClientInfo;
import app.model4.IndicatorCheckModel;
import app.model4.InnCheckModel;
import app.model4.OperationModel;
import app.model4.RightsModel;
import app.payment.type.PaymentTransferType;
import app.profile.SystemProperties;
import app.service.PaymentAndOperDetailInteractor;
import app.service.ReadyCheck;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.settings2.CashRequestType;
import app.settings2.ConnectionMode;
import app.settings2.ThesaurusType;
import app.thesaurus.ThesaurusMapper;
import app.thesaurus.ThesaurusModel;
import app.thesaurus.util.ThesaurusConverter;
import app.ui.util.AllowedAccounts;
import app.usecase.UseCase2;
import app.util.ConstantsLookup;
import app.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Document repository behind PaymentAndOperDetailInteractor. Most methods return io.reactivex.Single chains that call use
 * cases or data sources in a fixed order. The payment option flags are read from systemProperties
 * on every call, so property changes apply without rebuilding this object.
 */
public final class DocumentRepositoryImpl2 extends BaseRepository implements PaymentAndOperDetailInteractor {

    private final PrintGroupApi printSubInteractor;
    /**
     * Supplies ClientInfo to getAllAccounts, getCheckingAccountName and getClientAccounts; the
     * first two call it with its default argument, while getClientAccounts passes useCache
     * explicitly.
     */
    private final ClientInfoLoader clientInfoUseCase;
    private final SetFingerprintEsPasswordInteractor fingerprintEsPasswordInteractor;
    private final DeleteDocumentUseCase docDeleteUseCase;
    /**
     * First step of loadDocument; its DocModel is what the account and purpose code steps copy and
     * extend.
     */
    private final LoadDocumentWithCriteriaUseCase loadDocWithAcceptCriteriaUseCase;
    /**
     * Source of the server date that getDocumentDate measures the document date against.
     */
    private final DateTimeDataSources dateTimeRepository;
    /**
     * Serves both the company name lookup by INN and the indicator check.
     */
    private final IndicatorDataSources indicatorRepository;
    private final ReferenceMapper indicatorLicenseMapper;
    private final OperationPdfLoader operationPrintUseCase;
    private final DocumentFileUseCase paymentPrintUseCase;
    private final ConfirmationRepository confirmationRepository;
    private final SessionManager sessionManager;
    private final ReadyCheck emailPermissionsInteractor;
    private final WizardQualifier baseWizardQualifier;
    /**
     * Besides the payment option flags, also supplies the confirmation mode, the rejected-edit
     * switch, the recall switch and the backdate and future-date bounds.
     */
    private final SystemProperties systemProperties;
    private final ThesaurusRepository thesaurusRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * saveAndSignUseCase backs signDocument, which sends the full document content;
     * signDocumentUseCase backs signDocumentDfp, which sends only the document id and type.
     */
    private final DocSignUseCase saveAndSignUseCase;
    private final SignWithSelectedKeyUseCase signDocumentUseCase;
    /**
     * Holds the SBP B2C and B2B transaction sources and the operations source that
     * getOperationModel queries.
     */
    private final SbpDataSources sbpRepository;
    /**
     * Used only by isDfpUpdated, after DFP content has been collected.
     */
    private final DocumentConfirmUseCase checkDocumentConfirmCaseUseCase;
    /**
     * sbpB2bPrintUseCase prints B2B transactions for getDocumentPdf; sbpB2cPrintUseCase prints B2C
     * ones for getDocumentFile.
     */
    private final PrintDocumentFileUseCase sbpB2bPrintUseCase;
    private final SbpPrintUseCase sbpB2cPrintUseCase;
    private final IndicatorSettingsSource indicatorRightCaseUseCase;
    private final GetOperationUseCase operationDataUseCase;
    private final GetDocsUseCase operationDocContentUseCase;
    /**
     * Used only by saveTemplate.
     */
    private final DocumentUpdateUseCase docSaveUseCase;
    /**
     * Shared first step of signDocument, isDfpUpdated and signDocumentDfp; the map it emits is fed
     * into each of those requests.
     */
    private final DfpDataUseCase dfpCollectUseCase;
    /**
     * Backs checkDocumentRight, while checkDocumentRightUseCase serves hasSignPermission.
     */
    private final DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase;
    private final CheckKycRiskUseCase checkKycRisksInnUseCase;
    private final ContractorSaveUseCase saveContractorInThesaurusUseCase;

    public DocumentRepositoryImpl2(SessionManager sessionManager, PrintGroupApi printSubInteractor, ClientInfoLoader getClientInfoUseCase, SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor, DeleteDocumentUseCase docDeleteUseCase, LoadDocumentWithCriteriaUseCase loadDocWithAcceptCriteriaUseCase, DateTimeDataSources dateTimeRepository, IndicatorDataSources indicatorRepository, ReferenceMapper indicatorLicenseMapper, OperationPdfLoader getFileForPrintOperUseCase, DocumentFileUseCase getFileForPrintPaymentUseCase, ConfirmationRepository confirmationRepository, ReadyCheck emailPermissionsInteractor, WizardQualifier baseWizardQualifier, SystemProperties systemProperties, ThesaurusRepository thesaurusRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, DocSignUseCase saveAndSignUseCase, SignWithSelectedKeyUseCase signDocumentUseCase, SbpDataSources sbpRepository, DocumentConfirmUseCase checkDocumentConfirmCaseUseCase, PrintDocumentFileUseCase getFileForPrintSbpB2BTransactionUseCase, SbpPrintUseCase getFileForPrintSbpB2CTransactionUseCase, IndicatorSettingsSource getIndicatorRightCaseUseCase, GetOperationUseCase getOperationDataUseCase, GetDocsUseCase getOperationDocContentUseCase, DocumentUpdateUseCase docSaveUseCase, DfpDataUseCase dfpCollectUseCase, DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase, CheckKycRiskUseCase checkKycRisksInnUseCase, ContractorSaveUseCase saveContractorInThesaurusUseCase) {
        // Each argument is checked for null before any field is assigned, so a null dependency
        // throws from the constructor. Several parameters are stored under different field names,
        // for example getClientInfoUseCase becomes clientInfoUseCase.
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(printSubInteractor, "printSubInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocWithAcceptCriteriaUseCase, "loadDocWithAcceptCriteriaUseCase");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        Intrinsics.checkNotNullParameter(indicatorLicenseMapper, "indicatorLicenseMapper");
        Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(checkDocumentConfirmCaseUseCase, "checkDocumentConfirmCaseUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintSbpB2BTransactionUseCase, "getFileForPrintSbpB2BTransactionUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintSbpB2CTransactionUseCase, "getFileForPrintSbpB2CTransactionUseCase");
        Intrinsics.checkNotNullParameter(getIndicatorRightCaseUseCase, "getIndicatorRightCaseUseCase");
        Intrinsics.checkNotNullParameter(getOperationDataUseCase, "getOperationDataUseCase");
        Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(checkKycRisksInnUseCase, "checkKycRisksInnUseCase");
        Intrinsics.checkNotNullParameter(saveContractorInThesaurusUseCase, "saveContractorInThesaurusUseCase");
        this.sessionManager = sessionManager;
        this.printSubInteractor = printSubInteractor;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.fingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocWithAcceptCriteriaUseCase = loadDocWithAcceptCriteriaUseCase;
        this.dateTimeRepository = dateTimeRepository;
        this.indicatorRepository = indicatorRepository;
        this.indicatorLicenseMapper = indicatorLicenseMapper;
        this.operationPrintUseCase = getFileForPrintOperUseCase;
        this.paymentPrintUseCase = getFileForPrintPaymentUseCase;
        this.confirmationRepository = confirmationRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveAndSignUseCase = saveAndSignUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.sbpRepository = sbpRepository;
        this.checkDocumentConfirmCaseUseCase = checkDocumentConfirmCaseUseCase;
        this.sbpB2bPrintUseCase = getFileForPrintSbpB2BTransactionUseCase;
        this.sbpB2cPrintUseCase = getFileForPrintSbpB2CTransactionUseCase;
        this.indicatorRightCaseUseCase = getIndicatorRightCaseUseCase;
        this.operationDataUseCase = getOperationDataUseCase;
        this.operationDocContentUseCase = getOperationDocContentUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
        this.checkKycRisksInnUseCase = checkKycRisksInnUseCase;
        this.saveContractorInThesaurusUseCase = saveContractorInThesaurusUseCase;
    }

    /**
     * Parsed with Boolean.parseBoolean, so only "true" in any letter case enables the option; a
     * missing value or any other text such as "1" leaves it off. The other three flag helpers
     * follow the same rule for their own keys.
     */
    private final boolean isCounterPaymentEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"));
    }

    private final boolean isUseCreditEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    private final boolean isProlongedOperDayEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"));
    }

    private final boolean isUrgentPaymentEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"));
    }

    /**
     * Passes the flags in the order prolonged operation day, urgent payment, counter payment, use
     * credit, which differs from the order the helpers are declared in; the argument order must
     * match the FeatureFlags constructor.
     */
    @Override
    public FeatureFlags getFeatureFlags() {
        return new FeatureFlags(isProlongedOperDayEnabled(), isUrgentPaymentEnabled(), isCounterPaymentEnabled(), isUseCreditEnabled());
    }

    @Override
    public io.reactivex.Single<InnCheckModel> checkInn(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The INN goes to the KYC risk use case unchanged; no format check happens here.
        return this.checkKycRisksInnUseCase.execute(inn);
    }

    /**
     * Unlike the payment flags, this needs the property to equal "true" exactly: "TRUE" gives true
     * from parseBoolean but false here.
     */
    @Override
    public boolean isRecallApply2Executed() {
        return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }

    @Override
    public io.reactivex.Single<File> getPaymentFile(String paymentId, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Hands both values to the payment print use case in a DocumentParam, with no lookup
        // first.
        return this.paymentPrintUseCase.execute(new DocumentFileUseCase.DocumentParam(paymentId, docType));
    }

    @Override
    public io.reactivex.Single<File> getOperationFile(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // Bundles the id, account and date into an OperationPdfParam in the same order as this
        // method's parameters.
        return this.operationPrintUseCase.execute(new OperationPdfLoader.OperationPdfParam(operationId, accountId, operationDate));
    }

    @Override
    public io.reactivex.Single<String> processPaymentDocument(String docType, Map<String, String> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the "payment" doc type goes on to resolve transfer types and possibly save the
        // contractor; any other type completes at once with the ConstantsLookup.empty value and
        // makes no request.
        if (Intrinsics.areEqual(docType, "payment")) {
            // An error from resolving transfer types is not caught and fails the returned Single;
            // only contractor-save errors are replaced further down.
            io.reactivex.Single w = this.baseWizardQualifier.resolveTransferTypes(content);
            // The lambda captures content, so the same map that picked the transfer types is what
            // gets saved as the contractor.
            Function1 function1 = (Function1<List, io.reactivex.SingleSource>) types -> processPaymentDocument$lambda$1(this, content, types);
            io.reactivex.Single<String> s = w.flatMap(o -> processPaymentDocument$lambda$2(function1, o));
            Intrinsics.checkNotNull(s);
            return s;
        }
        io.reactivex.Single<String> z = io.reactivex.Single.just(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        Intrinsics.checkNotNull(z);
        return z;
    }

    // Saves the contractor only for a single transfer to a recipient or a private person.
    private static final io.reactivex.SingleSource processPaymentDocument$lambda$1(DocumentRepositoryImpl2 repository, Map content, List types) {
        Intrinsics.checkNotNullParameter(types, "types");
        // Example: types [TO_RECIPIENT] or [TO_PRIVATE_PERSON] trigger the save; [TO_RECIPIENT,
        // TO_PRIVATE_PERSON] has two entries and an empty list has none, so both return the
        // ConstantsLookup.empty value without saving. The size check runs first, so first is never
        // called on an empty list.
        return types.size() == 1
                && CollectionsKt.listOf(new PaymentTransferType[]{PaymentTransferType.TO_RECIPIENT, PaymentTransferType.TO_PRIVATE_PERSON}).contains(CollectionsKt.first(types))
                ? repository.saveContractorInThesaurusUseCase.execute(new ContractorSaveUseCase.ContractorParam(content)).onErrorReturn(error -> processPaymentDocument$lambda$1$lambda$0(repository, (Throwable) error))
                : io.reactivex.Single.just(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
    }

    private static final String processPaymentDocument$lambda$1$lambda$0(DocumentRepositoryImpl2 repository, Throwable it) {
        // The error is dropped and the ConstantsLookup.empty value is emitted in its place, so a
        // failed contractor save still lets the chain succeed.
        Intrinsics.checkNotNullParameter(it, "it");
        return ConstantsLookup.empty(StringCompanionObject.INSTANCE);
    }

    /**
     * Passes the untyped flatMap element to function1 and casts its result; the other $lambda$
     * helpers that take a Function1 and an Object do the same for their own map or flatMap step.
     */
    private static final io.reactivex.SingleSource processPaymentDocument$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<Boolean> hasSignPermission() {
        // The base right comes from checkDocumentRightUseCase with the parameter built by
        // DocumentParam.Companion.create().
        io.reactivex.Single d = this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.create());
        Function1 function1 = (Function1<Boolean, Boolean>) hasBasePermission -> hasSignPermission$lambda$0(this, hasBasePermission);
        io.reactivex.Single d2 = d.map(o -> hasSignPermission$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(d2, "map(...)");
        return d2;
    }

    private static final Boolean hasSignPermission$lambda$0(DocumentRepositoryImpl2 repository, Boolean hasBasePermission) {
        Intrinsics.checkNotNullParameter(hasBasePermission, "hasBasePermission");
        // The confirmation mode is read when the base right arrives, not when hasSignPermission is
        // called. The match is exact and case-sensitive: "never" removes the right, while "NEVER"
        // or a missing property keeps it.
        boolean neverConfirm = Intrinsics.areEqual(repository.systemProperties.getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE"), "never");
        // Example: base true with mode "never" gives false; base true with any other mode gives
        // true; base false always gives false.
        return hasBasePermission && !neverConfirm;
    }

    private static final Boolean hasSignPermission$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<File> getDocumentFile(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The B2C transaction is loaded first because the print request needs its reference.
        io.reactivex.Single d = (io.reactivex.Single) this.sbpRepository.getB2CTransactionDataSource().load(new DocumentInfoRequest(id));
        Function1 function1 = (Function1<SbpB2CTransactionsResponse, io.reactivex.SingleSource>) response -> getDocumentFile$lambda$0(this, id, response);
        io.reactivex.Single<File> s = d.flatMap(o -> getDocumentFile$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return s;
    }

    private static final io.reactivex.SingleSource getDocumentFile$lambda$0(DocumentRepositoryImpl2 repository, String id, SbpB2CTransactionsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null B2C reference is replaced by "" so printing is still requested.
        String reference = it.getB2CReference();
        return repository.sbpB2cPrintUseCase.execute(new SbpPrintUseCase.SbpPrintParam(id, reference == null ? "" : reference));
    }

    private static final io.reactivex.SingleSource getDocumentFile$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<String> signDocument(String docType, Map<String, ? extends Object> docContent, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // DFP content is collected first; signing starts only after it emits, and a collection
        // error stops the chain before anything is sent.
        io.reactivex.Single d = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);
        Function1 function1 = (Function1<Map, io.reactivex.SingleSource>) dfpContent -> signDocument$lambda$0(this, docType, docId, docContent, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signKeyType, dfpContent);
        io.reactivex.Single s = d.flatMap(o -> signDocument$lambda$1(function1, o));
        // The save-and-sign use case emits a Pair; only its second component reaches the caller as
        // the result string, and the first is dropped.
        Function1 function12 = (Function1<Pair, String>) pair -> signDocument$lambda$2(pair);
        io.reactivex.Single d2 = s.map(o -> signDocument$lambda$3(function12, o));
        Intrinsics.checkNotNullExpressionValue(d2, "map(...)");
        return d2;
    }

    private static final io.reactivex.SingleSource signDocument$lambda$0(DocumentRepositoryImpl2 repository, String docType, String docId, Map docContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType, Map dfpContent) {
        Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
        // signKeyType is turned into a ConnectionMode here, and the collected DFP content travels
        // next to the document content in the same DocParams object.
        return repository.saveAndSignUseCase.execute(new DocSignUseCase.DocParams(docType, docId, docContent, dfpContent, null, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), null,
                false, null, null, 30768, null));
    }

    private static final io.reactivex.SingleSource signDocument$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    private static final String signDocument$lambda$2(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        return (String) pair.component2();
    }

    private static final String signDocument$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Completable deletePaymentDocument(String docType, String paymentId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Returns the use case's Completable directly, so completion or error comes straight from
        // the delete request.
        return this.docDeleteUseCase.executeCompletable(new DeleteDocumentUseCase.DeleteDocParams(docType, paymentId));
    }

    @Override
    public io.reactivex.Single<DocModel> loadDocument(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Three requests run in sequence: the document load, then the client accounts, then the
        // CODE_PURPOSE thesaurus. An error in any one fails the whole result, and each later step
        // works on the copy made by the step before it.
        io.reactivex.Single s = this.loadDocWithAcceptCriteriaUseCase.execute(new LoadDocumentWithCriteriaUseCase.LoadDocumentWithCriteriaParam(docType, docId));
        Function1 function1 = (Function1<DocModel, io.reactivex.SingleSource>) doc -> loadDocument$lambda$2(this, doc);
        io.reactivex.Single s2 = s.flatMap(o -> loadDocument$lambda$3(function1, o));
        Function1 function12 = (Function1<DocModel, io.reactivex.SingleSource>) doc -> loadDocument$lambda$7(this, doc);
        io.reactivex.Single<DocModel> s3 = s2.flatMap(o -> loadDocument$lambda$8(function12, o));
        Intrinsics.checkNotNullExpressionValue(s3, "flatMap(...)");
        return s3;
    }

    private static final io.reactivex.SingleSource loadDocument$lambda$2(DocumentRepositoryImpl2 repository, DocModel doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        // Accounts come from getAllAccounts, which calls the client info use case with its default
        // argument rather than an explicit cache choice.
        io.reactivex.Single accounts = repository.getAllAccounts();
        Function1 function1 = (Function1<List, DocModel>) list -> loadDocument$lambda$2$lambda$0(doc, list);
        return accounts.map(o -> loadDocument$lambda$2$lambda$1(function1, o));
    }

    // Sets the payer account whose number matches the document's PAYER_ACCOUNT, or null if none does.
    private static final DocModel loadDocument$lambda$2$lambda$0(DocModel doc, List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Object payerAccount = null;
        // Accounts are searched in flattened group order and the first one whose number equals
        // PAYER_ACCOUNT wins; later accounts with the same number are ignored.
        for (Object account : (Iterable) accounts) {
            if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) account).getNumber(), doc.getContent().get("PAYER_ACCOUNT"))) {
                payerAccount = account;
                break;
            }
        }
        // The result is built by DocModel.copy$default from doc, with the matched account, or null
        // when nothing matched, as the payer account.
        return DocModel.copy$default(doc, null, null, (ClientInfo.ClientAccountGroup.ClientAccount) payerAccount, null, null, null, 0, null, false, null, null, null,
                null, null, null, 0, 0, null, null, null, null, null, false, false, false, false, 0, null, null,
                536870907, null);
    }

    private static final DocModel loadDocument$lambda$2$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DocModel) function1.invoke(obj);
    }

    private static final io.reactivex.SingleSource loadDocument$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    private static final io.reactivex.SingleSource loadDocument$lambda$7(DocumentRepositoryImpl2 repository, DocModel doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        ThesaurusType thesaurusType = ThesaurusType.CODE_PURPOSE;
        // The thesaurus is requested by the name of ThesaurusType.CODE_PURPOSE and mapped into
        // ThesaurusModel entries through ThesaurusMappingAdapter before any matching.
        io.reactivex.Single d = (io.reactivex.Single) repository.thesaurusRepository.getThesaurusDataSource().load(new ThesaurusRequest(thesaurusType.getThesaurusName()));
        Function1 function1 = new ThesaurusMappingAdapter(new ThesaurusMapper(thesaurusType));
        io.reactivex.Single d2 = d.map(o -> loadDocument$lambda$7$lambda$4(function1, o));
        Function1 function12 = (Function1<List, DocModel>) list -> loadDocument$lambda$7$lambda$5(doc, list);
        return d2.map(o -> loadDocument$lambda$7$lambda$6(function12, o));
    }

    private static final List loadDocument$lambda$7$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    // Sets the purpose code whose id matches the document's CODE_PURPOSE.
    private static final DocModel loadDocument$lambda$7$lambda$5(DocModel doc, List thesaurusCodes) {
        Intrinsics.checkNotNullParameter(thesaurusCodes, "thesaurusCodes");
        Object purposeCode = null;
        // The first entry whose id equals the document's CODE_PURPOSE is taken; with no match,
        // null is what goes to ThesaurusConverter.convert.
        for (Object code : (Iterable) thesaurusCodes) {
            if (Intrinsics.areEqual(((ThesaurusModel) code).getId(), doc.getContent().get("CODE_PURPOSE"))) {
                purposeCode = code;
                break;
            }
        }
        return DocModel.copy$default(doc, null, null, null, null, null, null, 0, null, false, null, null, null, null, null, null,
                0, 0, null, null, null, null, ThesaurusConverter.convert((ThesaurusModel) purposeCode), false, false, false, false, 0, null, null,
                534773759, null);
    }

    private static final DocModel loadDocument$lambda$7$lambda$6(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DocModel) function1.invoke(obj);
    }

    private static final io.reactivex.SingleSource loadDocument$lambda$8(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    private final io.reactivex.Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> getAllAccounts() {
        io.reactivex.Single d = UseCase2.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 function1 = (Function1<ClientInfo, List>) clientInfo -> getAllAccounts$lambda$0(clientInfo);
        io.reactivex.Single d2 = d.map(o -> getAllAccounts$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(d2, "map(...)");
        return d2;
    }

    private static final List getAllAccounts$lambda$0(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Flattens each group's account list in group order. Example: group A with accounts 1 and
        // 2 and group B with account 3 give [1, 2, 3]; collectionSizeOrDefault only presizes the
        // intermediate list.
        Iterable<ClientInfo.ClientAccountGroup> groups = (Iterable) clientInfo.getGroups();
        Collection accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (ClientInfo.ClientAccountGroup group : groups) {
            accountLists.add(group.getAccounts());
        }
        return CollectionsKt.flatten(accountLists);
    }

    private static final List getAllAccounts$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    public HashMap<String, String> buildChangeActionFlags(DocumentChangeAction documentChangeAction) {
        Intrinsics.checkNotNullParameter(documentChangeAction, "documentChangeAction");
        // A new map is built on each call, so callers may change it without affecting later
        // results.
        HashMap<String, String> flags = new HashMap<>();
        // For EDIT the map stays empty; every other action gets a reset value for each option that
        // is enabled at call time.
        if (documentChangeAction != DocumentChangeAction.EDIT) {
            if (isProlongedOperDayEnabled()) {
                flags.put("IS_PROLONGED_OPER_DAY", "0");
            }
            if (isUrgentPaymentEnabled()) {
                flags.put("IS_URGENT_PAYMENT", "0");
            }
            if (isCounterPaymentEnabled()) {
                flags.put("COUNTER_PAYMENT", "0");
            }
            // Credit adds four keys: USE_CREDIT set to "0" and the contract number, contract date
            // and credit line id set to "". Example: with only urgent payment and credit enabled
            // the map holds five entries.
            if (isUseCreditEnabled()) {
                flags.put("USE_CREDIT", "0");
                flags.put("CREDIT_CONTRACT_NUMBER", "");
                flags.put("CREDIT_CONTRACT_DATE", "");
                flags.put("CREDIT_LINE_ID", "");
            }
        }
        return flags;
    }

    @Override
    public io.reactivex.Single<OperationModel> getOperationModel(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        // Asks the operations source for the given operation id and keeps only the first operation
        // in the response.
        io.reactivex.Single d = (io.reactivex.Single) this.sbpRepository.getOperationsDataSource().load(new MerchantReportRequest(null, null, null, operationId, 7, null));
        Function1 function1 = (Function1<OperationsResponse, OperationResponse>) response -> getOperationModel$lambda$0(response);
        io.reactivex.Single d2 = d.map(o -> getOperationModel$lambda$1(function1, o));
        // ExtendedDetailsMapper turns the operation response into an OperationModel through
        // OperationMappingAdapter.
        Function1 function12 = new OperationMappingAdapter(ExtendedDetailsMapper.INSTANCE);
        io.reactivex.Single R = d2.map(o -> getOperationModel$lambda$2(function12, o));
        Function1 function13 = (Function1<OperationModel, OperationModel>) operationModel -> getOperationModel$lambda$3(operationModel);
        io.reactivex.Single<OperationModel> d3 = R.map(o -> getOperationModel$lambda$4(function13, o));
        Intrinsics.checkNotNullExpressionValue(d3, "map(...)");
        return d3;
    }

    private static final OperationResponse getOperationModel$lambda$0(OperationsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // firstOrNull gives null for an empty list, and RxJava's map does not accept a null
        // result, so the Single then ends with an error instead of emitting a model.
        return CollectionsKt.firstOrNull(it.getOperations());
    }

    private static final OperationResponse getOperationModel$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (OperationResponse) function1.invoke(obj);
    }

    private static final OperationModel getOperationModel$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (OperationModel) function1.invoke(obj);
    }

    private static final OperationModel getOperationModel$lambda$3(OperationModel operationModel) {
        Intrinsics.checkNotNullParameter(operationModel, "it");
        // The state is mapped again: mapState receives whether the state equals the string "0",
        // and the copy carries its result.
        return OperationModel.copy$default(operationModel, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                operationModel.mapState(Intrinsics.areEqual(operationModel.getState(), "0")), -1, Integer.MAX_VALUE, null);
    }

    private static final OperationModel getOperationModel$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (OperationModel) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<RightsModel> getRightsModel() {
        // Runs the indicator right use case with its default argument and returns its Single
        // unchanged.
        return UseCase2.execute$default(this.indicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public boolean hasFingerprintPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Looks up a stored fingerprint password for this key id synchronously, without a reactive
        // chain.
        return this.fingerprintEsPasswordInteractor.hasPassword(keyId);
    }

    @Override
    public boolean hasAnyPaymentOption() {
        // True as soon as any of the four payment option properties parses as true, so reading
        // stops at the first enabled one. Example: with only USE_CREDIT enabled all four keys are
        // read and the result is true.
        return isProlongedOperDayEnabled() || isUrgentPaymentEnabled() || isCounterPaymentEnabled() || isUseCreditEnabled();
    }

    @Override
    public boolean isEmailPermitted() {
        // Reports the ready state of emailPermissionsInteractor through isDone.
        return this.emailPermissionsInteractor.isDone();
    }

    @Override
    public io.reactivex.Single<OperationModel> getOperationData(String accountId, String operationId, Date operationDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // OperationParam receives accountId, operationDate, operationId in that order, which
        // differs from this method's own parameter order.
        return this.operationDataUseCase.execute(new GetOperationUseCase.OperationParam(accountId, operationDate, operationId));
    }

    @Override
    public io.reactivex.Single<Boolean> isDfpUpdated(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Collects DFP content first, then asks checkDocumentConfirmCaseUseCase to judge the
        // document with it; the Boolean comes from that use case.
        io.reactivex.Single d = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);
        Function1 function1 = (Function1<Map, io.reactivex.SingleSource>) dfpContent -> isDfpUpdated$lambda$0(this, docType, docId, dfpContent);
        io.reactivex.Single s = d.flatMap(o -> isDfpUpdated$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return s;
    }

    private static final io.reactivex.SingleSource isDfpUpdated$lambda$0(DocumentRepositoryImpl2 repository, String docType, String docId, Map dfpContent) {
        Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
        return repository.checkDocumentConfirmCaseUseCase.execute(new DocumentConfirmUseCase.Params(docType, docId, dfpContent));
    }

    private static final io.reactivex.SingleSource isDfpUpdated$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<SbpB2CTransactionsResponse> getDocumentInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns the raw B2C transaction response with no print step, while getDocumentFile loads
        // the same data and then prints it.
        return (io.reactivex.Single) this.sbpRepository.getB2CTransactionDataSource().load(new DocumentInfoRequest(id));
    }

    @Override
    public io.reactivex.Single<String> getCompanyName(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The company name is looked up by INN through the indicator repository's name source.
        return (io.reactivex.Single) this.indicatorRepository.getCompanyNameDataSource().load(new InnRequest(inn));
    }

    @Override
    public io.reactivex.Single<List<PaymentTransferType>> getDocumentActions(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        // Transfer types here come from the whole document model, while processPaymentDocument
        // resolves them from the content map.
        return this.baseWizardQualifier.getTransferTypes(docModel);
    }

    @Override
    public io.reactivex.Single<Boolean> canEditRejected() {
        // Single.just takes its value when canEditRejected is called, so the property is read once
        // per call and resubscribing to the same Single does not read it again. Any value other
        // than "true" in any case gives false.
        io.reactivex.Single<Boolean> z = io.reactivex.Single.just(Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT")));
        Intrinsics.checkNotNullExpressionValue(z, "just(...)");
        return z;
    }

    @Override
    public io.reactivex.Single<ConfigResponse> getConfigResponse() {
        // The config is loaded with an EmptyResponse object as the request.
        return (io.reactivex.Single) this.confirmationRepository.getConfigDataSource().load(new EmptyResponse());
    }

    @Override
    public io.reactivex.Single<String> getDocumentDate(DocModel doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        // The server date is fetched on every call, so the check measures against server time
        // rather than a local clock.
        io.reactivex.Single d = (io.reactivex.Single) this.dateTimeRepository.getDateTimeDataSource().load(new ServerDateRequest());
        Function1 function1 = (Function1<ServerDateResponse, String>) response -> getDocumentDate$lambda$0(doc, this, response);
        io.reactivex.Single<String> B = d.map(o -> getDocumentDate$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(B, "map(...)");
        return B;
    }

    // Returns an empty string when the document date fits the allowed back/future range, otherwise the server date.
    private static final String getDocumentDate$lambda$0(DocModel doc, DocumentRepositoryImpl2 repository, ServerDateResponse serverDateResponse) {
        Intrinsics.checkNotNullParameter(serverDateResponse, "serverDateResponse");
        DateFormatter formatter = DateFormatter.INSTANCE;
        Date date = serverDateResponse.getDate();
        Date docDate = null;
        // The server date is formatted with the default pattern and parsed back, so serverDay
        // holds only what that pattern keeps; the formatted text is also what is returned when the
        // document date is out of range.
        String serverDate = DateFormatter.format$default(formatter, date, null, 2, null);
        Date serverDay = ConstantsLookup.toDate$default(serverDate, null, 1, null);
        String docDateText = (String) doc.getContent().get("DATE_DOC");
        // Without DATE_DOC, docDate stays null, and with either bound set a null docDate counts as
        // beyond that bound.
        if (docDateText != null) {
            docDate = ConstantsLookup.toDate$default(docDateText, null, 1, null);
        }
        // A missing or non-numeric property gives null, which turns that bound off; with both
        // bounds off the ConstantsLookup.empty value is returned.
        Integer backDays = StringsKt.toIntOrNull(repository.systemProperties.getProperty("DOCUMENTS.WORK.BACKDATE"));
        Integer futureDays = StringsKt.toIntOrNull(repository.systemProperties.getProperty("DOCUMENTS.WORK.FUTUREDATE"));
        // Beyond the future bound means on a later day than serverDay plus futureDays. Example:
        // server day the 10th and futureDays 3 give a limit of the 13th; a document dated the 14th
        // is beyond, the 13th matches by isSameDay and the 12th is before the limit, so both of
        // those pass.
        boolean beyondFutureLimit = futureDays != null
                && (docDate == null || !DateUtils.isSameDay(docDate, DateUtils.addDays(serverDay, futureDays.intValue())))
                && (docDate == null || !docDate.before(DateUtils.addDays(serverDay, futureDays.intValue())));
        // The back bound mirrors it with serverDay minus backDays. Example: server day the 10th
        // and backDays 5 give a limit of the 5th; the 5th and the 8th pass, while the 4th is
        // beyond and the server date is returned.
        boolean beyondBackLimit = backDays != null
                && (docDate == null || !DateUtils.isSameDay(docDate, DateUtils.addDays(serverDay, -backDays.intValue())))
                && (docDate == null || !docDate.after(DateUtils.addDays(serverDay, -backDays.intValue())));
        // Exceeding either bound returns serverDate; only a date inside both bounds returns the
        // ConstantsLookup.empty value.
        return !beyondFutureLimit && !beyondBackLimit ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : serverDate;
    }

    private static final String getDocumentDate$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<String> getCheckingAccountName(String checkingAccount) {
        Intrinsics.checkNotNullParameter(checkingAccount, "checkingAccount");
        // Uses the client info use case with its default argument, as getAllAccounts does.
        io.reactivex.Single d = UseCase2.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 function1 = (Function1<ClientInfo, String>) clientInfo -> getCheckingAccountName$lambda$0(checkingAccount, clientInfo);
        io.reactivex.Single<String> B = d.map(o -> getCheckingAccountName$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(B, "map(...)");
        return B;
    }

    // Name of the account group that holds the given account, or an empty string.
    private static final String getCheckingAccountName$lambda$0(String checkingAccount, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        ClientInfo.ClientAccountGroup foundGroup = null;
        search:
        for (Object groupObject : (Iterable) clientInfo.getGroups()) {
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) groupObject;
            // The labelled break stops at the first account with a matching number, so when that
            // number appears in two groups the earlier group's name is returned.
            for (Object account : (Iterable) group.getAccounts()) {
                if (Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) account).getNumber(), checkingAccount)) {
                    foundGroup = group;
                    break search;
                }
            }
        }
        String name = foundGroup != null ? foundGroup.getName() : null;
        // No matching group and a group with a null name both give an empty string.
        return name == null ? "" : name;
    }

    private static final String getCheckingAccountName$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> getClientAccounts(boolean useCache, List<? extends AccountType> accountTypeList) {
        Intrinsics.checkNotNullParameter(accountTypeList, "accountTypeList");
        // useCache is passed straight to getClientInfo, unlike getAllAccounts, which relies on the
        // use case's default.
        io.reactivex.Single c = this.clientInfoUseCase.getClientInfo(useCache);
        Function1 function1 = (Function1<ClientInfo, List>) clientInfo -> getClientAccounts$lambda$0(clientInfo);
        io.reactivex.Single B = c.map(o -> getClientAccounts$lambda$1(function1, o));
        Function1 function12 = (Function1<List, List>) accounts -> getClientAccounts$lambda$5(accountTypeList, accounts);
        io.reactivex.Single d = B.map(o -> getClientAccounts$lambda$6(function12, o));
        Intrinsics.checkNotNullExpressionValue(d, "map(...)");
        return d;
    }

    private static final List getClientAccounts$lambda$0(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable<ClientInfo.ClientAccountGroup> groups = (Iterable) clientInfo.getGroups();
        Collection accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (ClientInfo.ClientAccountGroup group : groups) {
            accountLists.add(group.getAccounts());
        }
        return CollectionsKt.flatten(accountLists);
    }

    private static final List getClientAccounts$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    // Keeps open, allowed accounts of the requested types.
    private static final List getClientAccounts$lambda$5(List accountTypeList, List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // The three filters run lazily over a sequence and keep the original account order. Only
        // the CLOSED status is excluded, so any other status passes, and an empty accountTypeList
        // removes every account.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) accounts),
                account -> getClientAccounts$lambda$5$lambda$2((ClientInfo.ClientAccountGroup.ClientAccount) account)),
                account -> getClientAccounts$lambda$5$lambda$3((ClientInfo.ClientAccountGroup.ClientAccount) account)),
                account -> getClientAccounts$lambda$5$lambda$4(accountTypeList, (ClientInfo.ClientAccountGroup.ClientAccount) account)));
    }

    private static final boolean getClientAccounts$lambda$5$lambda$2(ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return account.getStatus() != AccountStatus.CLOSED;
    }

    private static final boolean getClientAccounts$lambda$5$lambda$3(ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Each account's category is checked against
        // AllowedAccounts.INSTANCE.getAllowedCategories().
        return AllowedAccounts.INSTANCE.getAllowedCategories().contains(account.getCategory());
    }

    private static final boolean getClientAccounts$lambda$5$lambda$4(List accountTypeList, ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return accountTypeList.contains(account.getType());
    }

    private static final List getClientAccounts$lambda$6(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<String> saveTemplate(DocModel doc, String templateName) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        // A null raw content is sent as an empty map, so the save still runs.
        Map<String, Object> rawContent = doc.getRawContent();
        // The document type is converted through DocumentTypeMapper, and the content is saved with
        // DocumentContentType.PATTERN, Boolean.TRUE and the given template name.
        io.reactivex.Single d = this.docSaveUseCase.execute(new DocumentUpdateUseCase.DocSaveParam(DocumentTypeMapper.INSTANCE.map(doc.getDocType()), rawContent == null ? MapsKt.emptyMap() : rawContent, DocumentContentType.PATTERN,
                null, Boolean.TRUE, templateName, null, null, null, null, null, null, 4040, null));
        Function1 function1 = (Function1<String, String>) id -> saveTemplate$lambda$0(id);
        io.reactivex.Single d2 = d.map(o -> saveTemplate$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(d2, "map(...)");
        return d2;
    }

    private static final String saveTemplate$lambda$0(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is already a String, so toString returns the same value.
        return id.toString();
    }

    private static final String saveTemplate$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> getOperationDocContent(String accountId, String operDate, String operHash) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operHash, "operHash");
        // Passes accountId, operDate and operHash to the use case and casts its result to the
        // declared type, in which the content map comes first in the pair and the transfer types
        // second.
        return (io.reactivex.Single<Pair<HashMap<String, String>, List<PaymentTransferType>>>) (io.reactivex.Single) this.operationDocContentUseCase.execute(new GetDocsUseCase.DocsParam(accountId, operDate,
                operHash, null, 8, null));
    }

    @Override
    public io.reactivex.Single<Integer> signDocumentDfp(String docType, long docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Same DFP-first order as signDocument, but the document is identified only by type and
        // id, and the Integer result comes straight from signDocumentUseCase.
        io.reactivex.Single d = UseCase2.execute$default(this.dfpCollectUseCase, null, 1, null);
        Function1 function1 = (Function1<Map, io.reactivex.SingleSource>) dfpCollectorContent -> signDocumentDfp$lambda$0(this, docType, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signKeyType, dfpCollectorContent);
        io.reactivex.Single<Integer> s = d.flatMap(o -> signDocumentDfp$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return s;
    }

    private static final io.reactivex.SingleSource signDocumentDfp$lambda$0(DocumentRepositoryImpl2 repository, String docType, long docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType,
            Map dfpCollectorContent) {
        Intrinsics.checkNotNullParameter(dfpCollectorContent, "dfpCollectorContent");
        // docId is written out in decimal for the string parameter, for example 42 becomes "42".
        return repository.signDocumentUseCase.execute(new SignWithSelectedKeyUseCase.SignWithSelectedKeyParams(docType, String.valueOf(docId), signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), dfpCollectorContent));
    }

    private static final io.reactivex.SingleSource signDocumentDfp$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<SbpB2BTransactionsResponse> getDocumentResponse(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns the B2B transaction response with no print step; getDocumentPdf loads the same
        // data before printing.
        return (io.reactivex.Single) this.sbpRepository.getB2BTransactionDataSource().load(new SbpB2BTransactionsRequest(id));
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType, CashRequestType cashRequestType, boolean checkAllowedAccounts) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // cashRequestType is not null-checked and goes through as given, together with
        // checkAllowedAccounts, into DocumentSignParam.
        return this.checkDocumentRightWithAllowedAccountsUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam(docType, docRightType, cashRequestType, false, checkAllowedAccounts, 8, null));
    }

    @Override
    public io.reactivex.Single<File> getDocumentPdf(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The B2B transaction is loaded first because the print request needs its reference.
        io.reactivex.Single d = (io.reactivex.Single) this.sbpRepository.getB2BTransactionDataSource().load(new SbpB2BTransactionsRequest(id));
        Function1 function1 = (Function1<SbpB2BTransactionsResponse, io.reactivex.SingleSource>) response -> getDocumentPdf$lambda$0(this, id, response);
        io.reactivex.Single<File> s = d.flatMap(o -> getDocumentPdf$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return s;
    }

    private static final io.reactivex.SingleSource getDocumentPdf$lambda$0(DocumentRepositoryImpl2 repository, String id, SbpB2BTransactionsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String reference = it.getB2BReference();
        // A null B2B reference is replaced by "" so printing is still requested.
        return repository.sbpB2bPrintUseCase.execute(new PrintDocumentFileUseCase.PrintDocumentParams(id, reference == null ? "" : reference));
    }

    private static final io.reactivex.SingleSource getDocumentPdf$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (io.reactivex.SingleSource) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<IndicatorCheckModel> getIndicatorCheck(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        io.reactivex.Single d = (io.reactivex.Single) this.indicatorRepository.getIndicatorCheckDataSource().load(new IndicatorCheckRequest(inn));
        // The indicator check response is converted by SummaryMapper through
        // IndicatorCheckMappingAdapter.
        Function1 function1 = new IndicatorCheckMappingAdapter(SummaryMapper.INSTANCE);
        io.reactivex.Single<IndicatorCheckModel> d2 = d.map(o -> getIndicatorCheck$lambda$0(function1, o));
        Intrinsics.checkNotNullExpressionValue(d2, "map(...)");
        return d2;
    }

    private static final IndicatorCheckModel getIndicatorCheck$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (IndicatorCheckModel) function1.invoke(obj);
    }
}
