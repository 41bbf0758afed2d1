/*
 * Submits a request to create or change an employee's login data as a signed document, completing
 * when the save-and-sign use case finishes. buildUseCase packs the employee data into one map
 * through buildParams. It passes that map to SaveAndSignDocumentUseCase under the
 * "employee_management" document type, together with the signing key id, external id, password,
 * storage type and sign mode taken from Param. buildParams always lists the new e-mail and phone,
 * and picks the create or change action from the old e-mail and phone. The document result is
 * dropped, so callers see only completion or error.
 */
package app.documents3;

import app.document.ActionType;

import app.usecase.UseCase;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.docsign.SaveAndSignDocumentUseCase;

import io.reactivex.Completable;

import kotlin.text.StringsKt;

import app.settings2.ConnectionMode;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class EmployeeAuthRequest extends UseCase<EmployeeAuthRequest.Param> {
    /**
     * Performs the actual saving and signing; this class only assembles its parameters.
     */
    private final SaveAndSignDocumentUseCase saveAndSignDocumentUseCase;

    public EmployeeAuthRequest(SaveAndSignDocumentUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Immutable input for one request. Every string must be non-null; only signKeyExternalId and
     * signMode may be null. Empty strings are allowed, and for oldEmail and oldPhoneNumber they
     * decide the action type and the entries in buildParams.
     */
    public static final class Param {
        private final String signKeyId;

        /**
         * Nullable. hashCode maps null to 0, and equals compares it with null-aware equality.
         */
        private final Long signKeyExternalId;

        private final String signKeyPassword;

        private final String signKeyStorageType;

        /**
         * Nullable. equals compares it with ==, not with an equals call.
         */
        private final ConnectionMode signMode;

        private final String employeeId;

        private final String employeeFirstName;

        private final String employeeLastName;

        private final String employeePatronymic;

        private final String employeeOccupation;

        private final String oldEmail;

        private final String newEmail;

        private final String oldPhoneNumber;

        private final String newPhoneNumber;

        /**
         * Null checks run in parameter order, so the exception names the first rejected argument.
         * signKeyExternalId and signMode are not checked.
         */
        public Param(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, String employeeId, String employeeFirstName, String employeeLastName, String employeePatronymic, String employeeOccupation, String oldEmail, String newEmail, String oldPhoneNumber, String newPhoneNumber) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
            Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
            Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
            Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            Intrinsics.checkNotNullParameter(oldEmail, "oldEmail");
            Intrinsics.checkNotNullParameter(newEmail, "newEmail");
            Intrinsics.checkNotNullParameter(oldPhoneNumber, "oldPhoneNumber");
            Intrinsics.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.employeeFirstName = employeeFirstName;
            this.employeeLastName = employeeLastName;
            this.employeePatronymic = employeePatronymic;
            this.employeeOccupation = employeeOccupation;
            this.oldEmail = oldEmail;
            this.newEmail = newEmail;
            this.oldPhoneNumber = oldPhoneNumber;
            this.newPhoneNumber = newPhoneNumber;
        }

        public final String getEmployeeFirstName() {
            return this.employeeFirstName;
        }

        public final String getEmployeeId() {
            return this.employeeId;
        }

        public final String getEmployeeLastName() {
            return this.employeeLastName;
        }

        public final String getEmployeeOccupation() {
            return this.employeeOccupation;
        }

        public final String getEmployeePatronymic() {
            return this.employeePatronymic;
        }

        public final String getNewEmail() {
            return this.newEmail;
        }

        public final String getNewPhoneNumber() {
            return this.newPhoneNumber;
        }

        public final String getOldEmail() {
            return this.oldEmail;
        }

        public final String getOldPhoneNumber() {
            return this.oldPhoneNumber;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        @Override
        public String toString() {
            // Fields are listed in constructor order and joined by string concatenation, so a null
            // external id or sign mode shows as the text null.
            String str1 = this.signKeyId;
            Long externalId = this.signKeyExternalId;
            String str2 = this.signKeyPassword;
            String str3 = this.signKeyStorageType;
            ConnectionMode connectionMode = this.signMode;
            String str4 = this.employeeId;
            String str5 = this.employeeFirstName;
            String str6 = this.employeeLastName;
            String str7 = this.employeePatronymic;
            String str8 = this.employeeOccupation;
            String str9 = this.oldEmail;
            String str10 = this.newEmail;
            String str11 = this.oldPhoneNumber;
            String str12 = this.newPhoneNumber;

            return "Param(signKeyId=" + str1 + ", signKeyExternalId=" + externalId + ", signKeyPassword=" + str2 + ", signKeyStorageType=" + str3 + ", signMode=" + connectionMode + ", employeeId=" + str4 + ", employeeFirstName=" + str5 + ", employeeLastName=" + str6 + ", employeePatronymic=" + str7 + ", employeeOccupation=" + str8 + ", oldEmail=" + str9 + ", newEmail=" + str10 + ", oldPhoneNumber=" + str11 + ", newPhoneNumber=" + str12+ ")";
        }

        @Override
        public int hashCode() {
            // Each field is folded in with multiplier 31 in constructor order. The two nullable
            // fields add 0 when null; for example, a null signMode adds 0 before the next
            // multiply.
            int i = this.signKeyId.hashCode() * 31;
            Long signKeyExternalId = this.signKeyExternalId;
            i = (i + ((signKeyExternalId == null) ? 0 : signKeyExternalId.hashCode())) * 31;
            i = (i + this.signKeyPassword.hashCode()) * 31;
            i = (i + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode connectionMode = this.signMode;
            i = (i + ((connectionMode == null) ? 0 : connectionMode.hashCode())) * 31;
            i = (i + this.employeeId.hashCode()) * 31;
            i = (i + this.employeeFirstName.hashCode()) * 31;
            i = (i + this.employeeLastName.hashCode()) * 31;
            i = (i + this.employeePatronymic.hashCode()) * 31;
            i = (i + this.employeeOccupation.hashCode()) * 31;
            i = (i + this.oldEmail.hashCode()) * 31;
            i = (i + this.newEmail.hashCode()) * 31;
            i = (i + this.oldPhoneNumber.hashCode()) * 31;
            return i + this.newPhoneNumber.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // Compares all fourteen fields in the same order hashCode uses, so equal instances
            // always produce equal hashes.
            if (this == o)
                return true;
            if (!(o instanceof Param))
                return false;
            Param other = (Param)o;
            if (!Intrinsics.areEqual(this.signKeyId, other.signKeyId))
                return false;
            if (!Intrinsics.areEqual(this.signKeyExternalId, other.signKeyExternalId))
                return false;
            if (!Intrinsics.areEqual(this.signKeyPassword, other.signKeyPassword))
                return false;
            if (!Intrinsics.areEqual(this.signKeyStorageType, other.signKeyStorageType))
                return false;
            if (this.signMode != other.signMode)
                return false;
            if (!Intrinsics.areEqual(this.employeeId, other.employeeId))
                return false;
            if (!Intrinsics.areEqual(this.employeeFirstName, other.employeeFirstName))
                return false;
            if (!Intrinsics.areEqual(this.employeeLastName, other.employeeLastName))
                return false;
            if (!Intrinsics.areEqual(this.employeePatronymic, other.employeePatronymic))
                return false;
            if (!Intrinsics.areEqual(this.employeeOccupation, other.employeeOccupation))
                return false;
            if (!Intrinsics.areEqual(this.oldEmail, other.oldEmail))
                return false;
            if (!Intrinsics.areEqual(this.newEmail, other.newEmail))
                return false;
            if (!Intrinsics.areEqual(this.oldPhoneNumber, other.oldPhoneNumber))
                return false;
            return Intrinsics.areEqual(this.newPhoneNumber, other.newPhoneNumber);
        }
    }

    @Override
    protected Completable buildUseCase(Param p) {
        // A null Param fails before the save-and-sign call is made. The explicit throw covers the
        // case where throwMissingParams returns.
        if (p == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The employee data travels as one map from buildParams. The key id, external id,
        // password, storage type and sign mode go in as separate signing fields.
        Completable result = this.saveAndSignDocumentUseCase.execute(new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams(
                "employee_management",
                null,
                buildParams(p),
                null,
                null,
                null,
                p.getSignKeyId(),
                p.getSignKeyExternalId(),
                p.getSignKeyPassword(),
                p.getSignKeyStorageType(),
                p.getSignMode(),
                null,
                false,
                6202,
                null
        )).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(result, "ignoreElement(...)");
        return result;
    }

    // Old e-mail and phone are sent only when both are set; otherwise a new login request is created.
    private final Map<String, Object> buildParams(Param p) {
        String actionType;

        // Each entry is a two-key map of PARAM_KEY and PARAM_VALUE. The new e-mail and the new
        // phone are always the first two entries, even when empty. The list is mutable so that the
        // old values can be appended.
        List params = CollectionsKt.mutableListOf(new Map[] {
                MapsKt.mapOf(
                        TuplesKt.to("PARAM_KEY", "EMAIL"),
                        TuplesKt.to("PARAM_VALUE", p.getNewEmail())
                ),
                MapsKt.mapOf(
                        TuplesKt.to("PARAM_KEY", "PHONE_NUMBER"),
                        TuplesKt.to("PARAM_VALUE", p.getNewPhoneNumber())
                )
        });
        // Old values are appended only as a pair. With an old e-mail X and an old phone Y, both
        // non-empty, the list grows to four entries; a single non-empty old value adds nothing.
        if (p.getOldEmail().length() > 0 && p.getOldPhoneNumber().length() > 0) {
            params.add(MapsKt.mapOf(
                    TuplesKt.to("PARAM_KEY", "OLD_EMAIL"),
                    TuplesKt.to("PARAM_VALUE", p.getOldEmail())
            ));
            params.add(MapsKt.mapOf(
                    TuplesKt.to("PARAM_KEY", "OLD_PHONE_NUMBER"),
                    TuplesKt.to("PARAM_VALUE", p.getOldPhoneNumber())
            ));
        }

        // The create-login action is chosen only when both old values are empty. If either is
        // non-empty the change action is chosen, which includes the one-sided case above where no
        // OLD_ entries were added. The action code is sent as its decimal string.
        if (p.getOldEmail().length() == 0 && p.getOldPhoneNumber().length() == 0) {
            actionType = String.valueOf(ActionType.CREATE_LOGIN_AUTH_REQUEST.getCode());
        } else {
            actionType = String.valueOf(ActionType.CHANGE_LOGIN_AUTH_ACCOUNT_DATA.getCode());
        }

        // EMPLOYEE_FIO joins last name, first name and patronymic with single spaces and trims
        // only the ends. Parts L, F and an empty patronymic give "L F", while L, an empty first
        // name and P keep two spaces between L and P.
        return MapsKt.mapOf(
                TuplesKt.to("EMPLOYEE_ID", p.getEmployeeId()),
                TuplesKt.to("EMPLOYEE_FIO", StringsKt.trim(p.getEmployeeLastName() + " " +
                        p.getEmployeeFirstName() + " " + p.getEmployeePatronymic()).toString()),
                TuplesKt.to("EMPLOYEE_POSITION", p.getEmployeeOccupation()),
                TuplesKt.to("ACTION_TYPE", actionType),
                TuplesKt.to("PARAMS", params)
        );
    }
}
