/*
 * Answers employee-editing questions through EmployeeUpdateService. Role and identity checks read
 * the current session's client info on each call. Right checks and fingerprint-password lookups go
 * to injected helpers. updateEmployee hands the old and new employee values, together with
 * signing-key data, to UpdateEmployeeSignatureUseCase and returns its Completable. No state is
 * kept beyond the injected collaborators.
 */
package app.documents5;

import app.session.SessionManager;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.documents3.UpdateEmployeeSignatureUseCase;

import app.service.EmployeeUpdateService;

import app.settings2.EmployeeRoleType;
import app.settings2.ConnectionMode;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class EmployeeUpdateGateway implements EmployeeUpdateService {

    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final UpdateEmployeeSignatureUseCase updateEmployeeUseCase;
    private final SessionManager sessionManager;

    public EmployeeUpdateGateway(FingerprintPasswordStore setFingerprintEsPasswordInteractor,
                                 DocumentRightCheckUseCase checkDocumentRightUseCase,
                                 UpdateEmployeeSignatureUseCase updateEmployeeUseCase,
                                 SessionManager sessionManager
    ) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(updateEmployeeUseCase, "updateEmployeeUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.updateEmployeeUseCase = updateEmployeeUseCase;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, final DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // docType and action pass through unchanged, and the use case's Single is returned as is.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean hasFingerprintPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True when the fingerprint password store has an entry for this key id.
        return this.setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public boolean isSessionActive() {
        return this.sessionManager.isActive();
    }

    @Override
    public boolean canAssignRole(EmployeeRoleType employeeRoleType) {
        Intrinsics.checkNotNullParameter(employeeRoleType, "employeeRoleType");
        // Both conditions must hold. For example, an ADMINISTRATOR asking about BOSS gets true,
        // while an ADMINISTRATOR asking about ORDINARY_EMPLOYEE, or a BOSS asking about BOSS, gets
        // false.
        return this.sessionManager.getSession().getClientInfo().getAccountType() == EmployeeRoleType.ADMINISTRATOR && employeeRoleType == EmployeeRoleType.BOSS;
    }

    @Override
    public boolean isCurrentEmployee(long employeeId) {
        // The long id becomes its decimal string and is compared with the null-safe areEqual. So
        // id 42 matches client id "42" but not "042", and a null client id gives false.
        return Intrinsics.areEqual(this.sessionManager.getSession().getClientInfo().getClientId(), String.valueOf(employeeId));
    }

    @Override
    public boolean isBoss() {
        // This and isAdministrator compare the account type against different enum constants, so
        // at most one of them is true for a session.
        return this.sessionManager.getSession().getClientInfo().getAccountType() == EmployeeRoleType.BOSS;
    }

    @Override
    public boolean isAdministrator() {
        return this.sessionManager.getSession().getClientInfo().getAccountType() == EmployeeRoleType.ADMINISTRATOR;
    }

    @Override
    public Completable updateEmployee(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType,
                                      String signKeyType, long employeeId, String oldEmployeeFirstName, String newEmployeeFirstName,
                                      String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic,
                                      String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation,
                                      String oldEmployeeSnils, String newEmployeeSnils, boolean isAdministrator, boolean isCreatedByBank, boolean isBoss
    ) {
        // signKeyExternalId is the only reference parameter not null-checked; employeeId and the
        // three flags are primitives.
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        Intrinsics.checkNotNullParameter(oldEmployeeFirstName, "oldEmployeeFirstName");
        Intrinsics.checkNotNullParameter(newEmployeeFirstName, "newEmployeeFirstName");
        Intrinsics.checkNotNullParameter(oldEmployeeLastName, "oldEmployeeLastName");
        Intrinsics.checkNotNullParameter(newEmployeeLastName, "newEmployeeLastName");
        Intrinsics.checkNotNullParameter(oldEmployeePatronymic, "oldEmployeePatronymic");
        Intrinsics.checkNotNullParameter(newEmployeePatronymic, "newEmployeePatronymic");
        Intrinsics.checkNotNullParameter(oldEmployeeOccupation, "oldEmployeeOccupation");
        Intrinsics.checkNotNullParameter(newEmployeeOccupation, "newEmployeeOccupation");
        Intrinsics.checkNotNullParameter(oldEmployeeSnils, "oldEmployeeSnils");
        Intrinsics.checkNotNullParameter(newEmployeeSnils, "newEmployeeSnils");
        // employeeId is sent as a string and signKeyType as a ConnectionMode. The old and new
        // values go in pairs in parameter order, so any change must keep the params constructor's
        // order.
        return this.updateEmployeeUseCase.execute(new UpdateEmployeeSignatureUseCase.UpdateEmployeeParams(signKeyId,
            signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromString(signKeyType),
            String.valueOf(employeeId), oldEmployeeFirstName, newEmployeeFirstName, oldEmployeeLastName,
            newEmployeeLastName, oldEmployeePatronymic, newEmployeePatronymic, oldEmployeeOccupation,
            newEmployeeOccupation, oldEmployeeSnils, newEmployeeSnils, isAdministrator, isCreatedByBank, isBoss
        ));
    }
}
