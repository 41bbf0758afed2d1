/*
 * Serves the PaymentService used when adding an employee. It checks document rights and the
 * current user's role, asks the fingerprint interactor whether a key id is known, and validates
 * the form's required fields. It then passes all entered data to CreateEmployeeUseCase.
 * statusCodeOf and createEmployee do not call each other.
 */
package app.documents5;

import app.documents3.CreateEmployeeUseCase;

import app.action.DocumentRightCheckUseCase;

import app.action.DocumentAction;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import app.service.PaymentService;

import app.employee.PaymentStatusInfo;

import app.resource.ids.ResourceIds2;

import app.settings2.ConnectionMode;

import app.settings2.EmployeeRoleType;

public final class EmployeeSigningService implements PaymentService {
    private final SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor;
    private final CreateEmployeeUseCase createEmployeeUseCase;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public EmployeeSigningService(SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor, CreateEmployeeUseCase createEmployeeUseCase, SessionManager sessionManager, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(createEmployeeUseCase, "createEmployeeUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.createEmployeeUseCase = createEmployeeUseCase;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Same delegation as EmployeeInfoProvider.checkDocumentRight: the type and action go to
        // the right-check use case, which emits the verdict.
        return this.checkDocumentRightUseCase.checkRight(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isValid(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True when the fingerprint interactor reports that it holds this key id; a null id is
        // rejected first.
        return this.setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public boolean isPending() {
        // True only for a session user whose role is EmployeeRoleType.BOSS, read fresh from the
        // session on each call.
        return this.sessionManager.getSession().getUser().getRole() == EmployeeRoleType.BOSS;
    }

    // Returns an error message id if a required field is missing, or null if everything is filled.
    @Override
    public Integer statusCodeOf(PaymentStatusInfo employeeInfo) {
        // A missing form counts as unfilled and yields the same requiredFieldsError id.
        if (employeeInfo == null) {
            return Integer.valueOf(ResourceIds2.requiredFieldsError);
        }
        boolean z = true;
        // First name, last name and occupation are required for every employee. The strings are
        // read with length(), so the getters must not return null. Patronymic and SNILS are never
        // checked.
        boolean z2 = employeeInfo.getEmployeeFirstName().length() == 0 || employeeInfo.getEmployeeLastName().length() == 0;
        if (z2 || employeeInfo.getEmployeeOccupation().length() == 0) {
            return Integer.valueOf(ResourceIds2.requiredFieldsError);
        }
        // The key id is required only for non-administrators: z starts true and turns false when
        // the key id is empty. For example, an administrator with names, occupation and an empty
        // key id gets null, while the same data with isAdministrator false gets
        // requiredFieldsError.
        if (!employeeInfo.isAdministrator()) {
            if (employeeInfo.getSignKeyId().length() == 0) {
                z = false;
            }
            if (!z) {
                return Integer.valueOf(ResourceIds2.requiredFieldsError);
            }
        }
        // Null means no error message, because every required field is filled.
        return null;
    }

    @Override
    public io.reactivex.Completable createEmployee(String employeeFirstName, String employeeLastName, String employeePatronymic, String employeeOccupation, String employeeSnils, boolean administrator, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
        Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
        Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
        Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
        Intrinsics.checkNotNullParameter(employeeSnils, "employeeSnils");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // The key fields come first in CreateEmployeeParams, then the employee fields, then the
        // administrator flag. signKeyType is turned into a ConnectionMode by fromString, and
        // signKeyExternalId is the only object argument not checked for null.
        return this.createEmployeeUseCase.execute(new CreateEmployeeUseCase.CreateEmployeeParams(signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromString(signKeyType), employeeFirstName, employeeLastName, employeePatronymic, employeeOccupation, employeeSnils, administrator));
    }
}
