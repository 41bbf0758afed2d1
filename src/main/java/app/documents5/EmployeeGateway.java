/*
 * Adapts employee-related session, settings and use-case calls to the ReceiptService interface,
 * and each method delegates to one injected collaborator. listReceipts is the only chained flow:
 * it first loads client info, then inside a flatMap it requests the employee list and maps it with
 * a mapper bound to that client info. createReceipt packs employee and signing-key data into
 * parameters for DeleteEmployeeUseCase. The session-based methods read the current session on
 * every call, so they reflect whatever session SessionManager holds at that moment.
 */
package app.documents5;

import api.request.WebliteEmployeeListRequest;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.documents3.ClientInfoLoader;
import app.documents3.DeleteEmployeeUseCase;

import app.mapper4.EmployeeListItemMapper;

import app.model4.ClientInfo;
import app.model4.EmployeeModel;

import app.profile.SystemProperties;

import app.service.ReceiptService;

import app.settings2.EmployeeRoleType;
import app.settings2.ConnectionMode;

import app.repository.EmployeeRepository;

import app.session.SessionManager;

import app.usecase.UseCase2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.List;

public final class EmployeeGateway implements ReceiptService {

    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
    private final ClientInfoLoader getClientInfoUseCase;
    private final EmployeeRepository employeeRepository;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final DeleteEmployeeUseCase deleteEmployeeUseCase;

    public EmployeeGateway(FingerprintPasswordStore setFingerprintEsPasswordInteractor, ClientInfoLoader getClientInfoUseCase,
                           EmployeeRepository employeeRepository, SystemProperties systemProperties,
                           SessionManager sessionManager, DocumentRightCheckUseCase checkDocumentRightUseCase,
                           DeleteEmployeeUseCase deleteEmployeeUseCase
    ) {
        // Every dependency is null-checked before any field is assigned, so a missing one makes
        // construction throw with nothing stored.
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(deleteEmployeeUseCase, "deleteEmployeeUseCase");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.employeeRepository = employeeRepository;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.deleteEmployeeUseCase = deleteEmployeeUseCase;
    }

    @Override
    public Single<String> createReceipt(String employeeId, String employeeFio, String employeePosition,
                                        String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType
    ) {
        // signKeyExternalId is the only reference parameter not null-checked, so it may be null
        // and is passed through as is.
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
        Intrinsics.checkNotNullParameter(employeePosition, "employeePosition");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // signKeyType is converted to a ConnectionMode here, and the Single from the use case is
        // returned without further operators.
        return this.deleteEmployeeUseCase.execute(new DeleteEmployeeUseCase.DeleteEmployeeParams(signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromString(signKeyType), employeeId, employeeFio, employeePosition));
    }

    @Override
    public Single<List<EmployeeModel>> listReceipts() {
        // Client info is requested with no parameters, and its Single drives the whole chain
        // below.
        Single clients = UseCase2.execute(this.getClientInfoUseCase, null, 1, null);
        // Loads the employee list and maps it with a mapper bound to the current client info
        Function1<ClientInfo, SingleSource> loadEmployees = clientInfo -> {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            // The load call sits inside the function handed to flatMap, so the employee request is
            // issued only after client info arrives. If client info fails, flatMap passes the
            // error on and no request is made.
            Single employees = (Single) this.employeeRepository.getLoader().load(new WebliteEmployeeListRequest());
            // A fresh mapper is built for each client info, so each list is mapped against the
            // client info it was loaded with.
            Function1 mapper = new EmployeeMapFunction(new EmployeeListItemMapper(clientInfo));
            return employees.map(response -> {
                Intrinsics.checkNotNullParameter(response, "p0");
                return (List) mapper.invoke(response);
            });
        };
        Single result = clients.flatMap(clientInfo -> {
            Intrinsics.checkNotNullParameter(clientInfo, "p0");
            return loadEmployees.invoke((ClientInfo) clientInfo);
        });
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public boolean isSent() {
        // parseBoolean gives true only for a case-insensitive "true", so a missing property (null)
        // or any other text gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("CORPORATE.EMPLOYEE.CAN_CREATE"));
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, final DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean hasFingerprintPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Answers whether the fingerprint password store holds an entry for this key id.
        return this.setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public boolean isSessionActive() {
        return this.sessionManager.isActive();
    }

    @Override
    public String receiptToken() {
        // Returns the client id from the current session's client info, read fresh on each call.
        return this.sessionManager.getSession().getClientInfo().getClientId();
    }

    @Override
    public boolean isPrinted() {
        // True only when the current account type is ORDINARY_EMPLOYEE, so BOSS, ADMINISTRATOR and
        // every other role give false.
        return this.sessionManager.getSession().getClientInfo().getAccountType() == EmployeeRoleType.ORDINARY_EMPLOYEE;
    }
}
