package app.service;

import app.action.DocumentAction;
import app.settings2.EmployeeRoleType;

import base.BaseService;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Editing an employee (EmployeeEditPresenter): the document right check, the session user's role,
 * whether a key's password still has to go under the fingerprint, and the signed update.
 * EmployeeUpdateGateway implements it (as EmployeeUpdateService); the defaults give the same calls
 * under the names the presenter uses.
 */
public interface EmployeeInteractor extends BaseService {

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    boolean hasFingerprintPassword(String keyId);

    boolean isSessionActive();

    /** True only for an administrator assigning the BOSS role. */
    boolean canAssignRole(EmployeeRoleType employeeRoleType);

    boolean isCurrentEmployee(long employeeId);

    boolean isBoss();

    boolean isAdministrator();

    /** Old and new value of each field, signed with the given key. */
    Completable updateEmployee(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType,
                               String signKeyType, long employeeId, String oldEmployeeFirstName, String newEmployeeFirstName,
                               String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic,
                               String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation,
                               String oldEmployeeSnils, String newEmployeeSnils, boolean isAdministrator, boolean isCreatedByBank, boolean isBoss);

    /** The director manages every employee. */
    default boolean hasFullAccess() {
        return isBoss();
    }

    /** An administrator manages the employees but not the director. */
    default boolean hasLimitedAccess() {
        return isAdministrator();
    }

    /** A role the session user may not give or edit: the director's, for an administrator. */
    default boolean isRoleRestricted(EmployeeRoleType role) {
        return role != null && canAssignRole(role);
    }

    /** Whether the key's password still has to be put under the fingerprint. */
    default boolean isKeyAvailable(String keyId) {
        return hasFingerprintPassword(keyId);
    }

    /** Without a signed-in session nothing can be saved. */
    default boolean isReadOnly() {
        return !isSessionActive();
    }

    default Single<Boolean> checkPermission(String docType, DocumentAction action) {
        return checkDocumentRight(docType, action);
    }
}
