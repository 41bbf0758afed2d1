/*
 * Implements OrderRepository by delegating each operation to an injected use case, data source or
 * system property, and keeps no mutable state of its own. Document types arrive in the caller's
 * form and are normalized before use: DocumentTypeMapper maps them for delete and load, and
 * signDocument strips a "doc/" prefix. submitOrder is the chained flow: it fetches client info,
 * then hands it with the order map to buildCertOrderContent, which saves the order with the
 * client's full address added. requestEmployeeCertIssue turns the order's card fields into a
 * request and maps the response through CertSettingsMapper.
 */
package app.documents5;

import api.request.EmployeeCertIssueSettingsRequest;
import api.request.ThesaurusRequest;

import api.response.CertIssueSettings;
import api.response.ItemResult;

import app.dataprovider.EmployeeDataSources;
import app.dataprovider.ThesaurusDeps;

import app.session.SessionManager;

import app.documents3.ClientInfoLoader;
import app.documents3.DocumentUpdateUseCase;
import app.documents3.GetFileForPrintOrderEsUseCase;

import app.usecase.UseCase2;

import app.docdelete.DeleteDocumentUseCase;

import app.profile.SystemProperties;

import app.docsign2.SignWithSelectedKeyUseCase;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.documents4.LoadDocumentUseCase;

import app.model4.ClientInfo;
import app.model4.EmployeeCertIssueSettingsModel;

import app.settings2.ConnectionMode;
import app.settings2.EmployeeRoleType;
import app.settings2.ThesaurusType;

import app.document.DocModel;
import app.document.DocumentTypeMapper;

import app.mapper4.ContactMapper;

import app.service.OrderRepository;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class OrderRepositoryImpl implements OrderRepository {
    /**
     * Read only in isSignKeyStored.
     */
    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
    private final DeleteDocumentUseCase docDeleteUseCase;
    private final LoadDocumentUseCase loadDocUseCase;
    private final DocumentUpdateUseCase docSaveUseCase;
    private final EmployeeDataSources employeeRepository;
    private final ClientInfoLoader getClientInfoUseCase;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SignWithSelectedKeyUseCase signDocumentUseCase;
    private final GetFileForPrintOrderEsUseCase getFileForPrintOrderEs;
    private final ThesaurusDeps thesaurusRepository;
    private final SystemProperties systemProperties;

    public OrderRepositoryImpl(FingerprintPasswordStore setFingerprintEsPasswordInteractor, DeleteDocumentUseCase docDeleteUseCase, LoadDocumentUseCase loadDocUseCase, DocumentUpdateUseCase docSaveUseCase, EmployeeDataSources employeeRepository, ClientInfoLoader getClientInfoUseCase, SessionManager sessionManager, DocumentRightCheckUseCase checkDocumentRightUseCase, SignWithSelectedKeyUseCase signDocumentUseCase, GetFileForPrintOrderEsUseCase getFileForPrintOrderEs, ThesaurusDeps thesaurusRepository, SystemProperties systemProperties) {
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.employeeRepository = employeeRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.getFileForPrintOrderEs = getFileForPrintOrderEs;
        this.thesaurusRepository = thesaurusRepository;
        this.systemProperties = systemProperties;
    }

    // copies the order content, adds the client's address and saves the document
    private static final SingleSource buildCertOrderContent(Map map, OrderRepositoryImpl repository, String orderType, String orderId, ClientInfo clientInfo) {
        // Copies the content into a new mutable map, so the caller's orderContent is not written
        // to; an existing ADDRESS key is overwritten.
        Map map1 = MapsKt.toMutableMap(map);
        map1.put("ADDRESS", clientInfo.getAddress().getFullAddress());
        // toMap turns the copy into a read-only map before it goes into the params.
        Map map2 = MapsKt.toMap(map1);
        // Sets type, content, the FALSE flag and the order id, and passes 4012 with the remaining
        // nulls unchanged.
        return repository.docSaveUseCase.invoke(new DocumentUpdateUseCase.DocumentParams(orderType, map2, null, null, Boolean.FALSE, null, orderId, null, null, null, null, null, 4012, null));
    }

    @Override
    public Completable deleteDocument(String docId, String docType) {
        // Maps the caller's type through DocumentTypeMapper first, whereas LetterRepositoryImpl
        // always deletes with "letter".
        return this.docDeleteUseCase.invoke(new DeleteDocumentUseCase.DeleteDocParams(DocumentTypeMapper.INSTANCE.map(docType), docId));
    }

    @Override
    public Single<String> submitOrder(String orderId, String orderType, Map<String, String> orderContent) {
        // The save runs only after client info arrives; if the fetch fails, the save is skipped
        // and the returned Single fails.
        Single s = UseCase2.fetch(this.getClientInfoUseCase, null, 1, null).flatMap(it -> buildCertOrderContent(orderContent, OrderRepositoryImpl.this, orderType, orderId, (ClientInfo) it));
        return s;
    }

    @Override
    public boolean isBossOrAdmin() {
        // True when the account type is BOSS or ADMINISTRATOR, and false for any other role, null
        // included. Needs a session with a user, since both are dereferenced directly.
        return ArraysKt.contains(new EmployeeRoleType[]{EmployeeRoleType.BOSS, EmployeeRoleType.ADMINISTRATOR}, this.sessionManager.getSession().getUser().getAccountType());
    }

    @Override
    public Single<EmployeeCertIssueSettingsModel> requestEmployeeCertIssue(long employeeId, Map<String, String> order) {
        // Each absent card field becomes an empty string, so the request never carries null for
        // these; for example, an order without IDCARD_OTHER sends "".
        String idCardTypeRaw = order.get("IDCARD_TYPE");
        String idCardType = idCardTypeRaw == null ? "" : idCardTypeRaw;
        String otherRaw = order.get("IDCARD_OTHER");
        String idCardOther = otherRaw == null ? "" : otherRaw;
        String serialRaw = order.get("IDCARD_SERIAL");
        String idCardSerial = serialRaw == null ? "" : serialRaw;
        String numberRaw = order.get("IDCARD_NUMBER");
        String idCardNumber = numberRaw == null ? "" : numberRaw;
        String issueDateRaw = order.get("IDCARD_ISSUE_DATE");
        String idCardIssueDate = issueDateRaw == null ? "" : issueDateRaw;
        String issuerRaw = order.get("IDCARD_ISSUER");
        String idCardIssuer = issuerRaw == null ? "" : issuerRaw;
        String codeRaw = order.get("IDCARD_CODE_SUBDIVISION");
        String idCardCode = codeRaw == null ? "" : codeRaw;
        String algorithmRaw = order.get("ALGORITHM");
        String algorithm = algorithmRaw == null ? "" : algorithmRaw;
        String snilsRaw = order.get("SNILS");
        String snils = snilsRaw == null ? "" : snilsRaw;
        // SNILS is handled the other way: an absent value and an empty one both become null in the
        // request.
        String snilsOrNull = snils.length() == 0 ? null : snils;
        // Argument order: employee id, card type, other, serial, number, issue date, issuer,
        // subdivision code, SNILS, and algorithm last.
        EmployeeCertIssueSettingsRequest request = new EmployeeCertIssueSettingsRequest(
                employeeId, idCardType, idCardOther, idCardSerial, idCardNumber, idCardIssueDate, idCardIssuer, idCardCode, snilsOrNull, algorithm);
        Single certSettings = this.employeeRepository.getEmployeeCertIssueSettingsDs().execute(request);
        Function1 mapper = new CertSettingsMapper(ContactMapper.INSTANCE);
        // Each response becomes the model through CertSettingsMapper, which calls
        // ContactMapper.map.
        Single result = certSettings.map(it -> (EmployeeCertIssueSettingsModel) mapper.invoke(it));
        return result;
    }

    @Override
    public Single<Boolean> updateState(String docType, DocumentAction docRightType) {
        // Same DocumentParam shape as the letter and inbox rights checks.
        return this.checkDocumentRightUseCase.invoke(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isSignKeyStored(String keyId) {
        return this.setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public Single<Integer> signDocument(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        // removePrefix strips a single leading "doc/", so "doc/order" becomes "order", and a type
        // without the prefix passes unchanged.
        return this.signDocumentUseCase.invoke(new SignWithSelectedKeyUseCase.SignWithSelectedKeyParams(
                StringsKt.removePrefix(docType, "doc/"),
                docId,
                signKeyId,
                signKeyExternalId,
                signKeyPassword,
                signKeyStorageType,
                ConnectionMode.Companion.fromValue(signKeyType),
                null,
                128, null));
    }

    @Override
    public Single<DocModel> loadDocument(String docType, String docId) {
        // Maps the type the same way as deleteDocument before loading.
        return this.loadDocUseCase.invoke(new LoadDocumentUseCase.LoadDocumentParam(DocumentTypeMapper.INSTANCE.map(docType), docId));
    }

    @Override
    public boolean canEditRejected() {
        // Reads the same property as LetterRepositoryImpl.isClosed; only the text "true" in any
        // letter case gives true.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT"));
    }

    @Override
    public Single<List<ClientInfo.ClientAccountGroup>> loadClientInfoList() {
        // Fetches the same client info as submitOrder but returns only its account groups.
        return UseCase2.fetch(this.getClientInfoUseCase, null, 1, null).map(it -> ((ClientInfo) it).getAccountGroups());
    }

    @Override
    public Single<File> getDocumentFile(String docId, String docType) {
        // docId comes before docType here, the reverse of loadDocument's parameters.
        return this.getFileForPrintOrderEs.invoke(new GetFileForPrintOrderEsUseCase.FileParams(docId, docType));
    }

    @Override
    public Single<ItemResult> getCertThesaurus() {
        // Loads the thesaurus named by CRYPTO_TYPE through the cacheable source and casts the
        // result of load to Single.
        return (Single) this.thesaurusRepository.getCacheableThesaurusDs().load(new ThesaurusRequest(ThesaurusType.CRYPTO_TYPE.getThesaurusName()));
    }

    /**
     * The receiver is stored as Object and cast to ContactMapper on every call, so a receiver of
     * another type fails with ClassCastException only when the first response is mapped.
     */
    class CertSettingsMapper
            implements Function1<CertIssueSettings, EmployeeCertIssueSettingsModel> {
        private final Object receiver;


        CertSettingsMapper(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public final EmployeeCertIssueSettingsModel invoke(CertIssueSettings response) {
            return ((ContactMapper) receiver).map(response);
        }
    }
}
