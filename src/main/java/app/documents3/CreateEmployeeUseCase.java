/*
 * Builds an employee-creation request from employee and signing-key fields and submits it through
 * the save-and-sign step, completing when that step finishes. buildUseCase turns the params into a
 * nested map with buildRequestParams. It wraps that map, together with the signing-key fields, in
 * SaveAndSignDocumentParams, and discards the emitted value so callers only see completion or
 * error. CreateEmployeeParams is an immutable value holder whose equals and hashCode cover all
 * eleven fields.
 */
package app.documents3;

import app.docsign.SaveAndSignDocumentUseCase;
import app.document.ActionType;
import app.settings2.ConnectionMode;

import app.usecase.UseCase;

import io.reactivex.Completable;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CreateEmployeeUseCase extends UseCase<CreateEmployeeUseCase.CreateEmployeeParams> {
    private final SaveAndSignDocumentUseCase saveAndSignDocumentUseCase;

    public CreateEmployeeUseCase(SaveAndSignDocumentUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    @Override
    protected Completable buildUseCase(CreateEmployeeParams param) {
        // A null param is routed to onNullParams(); the throw after it only runs if that call
        // returns, so this method never returns normally for null input.
        if (param != null) {
            // The signing-key fields are passed straight through from the params, while the
            // request body comes from buildRequestParams; ignoreElement drops the value the
            // save-and-sign step emits and keeps only its completion or error.
            Completable ignoreElement = this.saveAndSignDocumentUseCase.execute(new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams("employee_management", null, buildRequestParams(param), null, null, null, param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword(), param.getSignKeyStorageType(), param.getSignMode(), null, false, 6202, null)).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
            return ignoreElement;
        }
        onNullParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Produces the request body: fixed top-level keys plus a PARAMS list of small maps, each
     * holding exactly one PARAM_KEY entry and one PARAM_VALUE entry.
     */
    private final Map<String, Object> buildRequestParams(CreateEmployeeParams param) {
        Map firstNameParam = MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "FIRST_NAME"), TuplesKt.to("PARAM_VALUE", param.getEmployeeFirstName()));
        Map lastNameParam = MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "LAST_NAME"), TuplesKt.to("PARAM_VALUE", param.getEmployeeLastName()));
        // An empty SNILS is not sent as an empty string but as the literal text <EMPTY>, while a
        // non-empty one is sent unchanged and untrimmed.
        Map snilsParam = MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "SNILS"), TuplesKt.to("PARAM_VALUE", param.getEmployeeSnils().length() == 0 ? "<EMPTY>" : param.getEmployeeSnils()));
        boolean isAdministrator = param.isAdministrator();
        // ROLE is encoded as the string "1" for an administrator and "0" otherwise. The list must
        // be mutable because the optional patronymic entry may be appended below, after these four
        // fixed entries.
        List<Map<String, Object>> params = CollectionsKt.mutableListOf(firstNameParam, lastNameParam, snilsParam, MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "ROLE"), TuplesKt.to("PARAM_VALUE", isAdministrator ? "1" : "0")));
        // The patronymic entry is added only when the patronymic is non-empty; a patronymic made
        // only of spaces still counts as non-empty and is sent as is.
        if (param.getEmployeePatronymic().length() > 0) {
            params.add(MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "PATRONYMIC"), TuplesKt.to("PARAM_VALUE", param.getEmployeePatronymic())));
        }
        // EMPLOYEE_FIO joins the trimmed last, first and patronymic names with single spaces and
        // trims the whole, so an empty patronymic leaves no trailing space: " Lee ", "Ann", ""
        // gives "Lee Ann". An empty first name leaves two spaces in the middle, since only the
        // ends are trimmed. EMPLOYEE_ID is always null here, and ACTION_TYPE carries the
        // CREATE_EMPLOYEE code as a decimal string.
        return MapsKt.mapOf(TuplesKt.to("EMPLOYEE_ID", null), TuplesKt.to("EMPLOYEE_FIO", StringsKt.trim((CharSequence) (StringsKt.trim((CharSequence) param.getEmployeeLastName()).toString() + " " + StringsKt.trim((CharSequence) param.getEmployeeFirstName()).toString() + " " + StringsKt.trim((CharSequence) param.getEmployeePatronymic()).toString())).toString()), TuplesKt.to("EMPLOYEE_POSITION", param.getEmployeeOccupation()), TuplesKt.to("ACTION_TYPE", String.valueOf(ActionType.CREATE_EMPLOYEE.getCode())), TuplesKt.to("PARAMS", params));
    }

    /**
     * Immutable carrier for the signing-key and employee fields; the constructor requires every
     * String field to be non-null, while signKeyExternalId and signMode may be null.
     */
    public static final class CreateEmployeeParams {
        private final String employeeFirstName;
        private final String employeeLastName;
        private final String employeeOccupation;
        private final String employeePatronymic;
        private final String employeeSnils;
        private final boolean isAdministrator;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        /**
         * The parameter order differs from the field order: signing-key values come first, then
         * the names, occupation, SNILS and the administrator flag. Most arguments are Strings, so
         * callers passing them by position must keep this order exactly.
         */
        public CreateEmployeeParams(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, String employeeFirstName, String employeeLastName, String employeePatronymic, String employeeOccupation, String employeeSnils, boolean isAdministrator) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
            Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
            Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            Intrinsics.checkNotNullParameter(employeeSnils, "employeeSnils");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeFirstName = employeeFirstName;
            this.employeeLastName = employeeLastName;
            this.employeePatronymic = employeePatronymic;
            this.employeeOccupation = employeeOccupation;
            this.employeeSnils = employeeSnils;
            this.isAdministrator = isAdministrator;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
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

        public final String getEmployeeFirstName() {
            return this.employeeFirstName;
        }

        public final String getEmployeeLastName() {
            return this.employeeLastName;
        }

        public final String getEmployeePatronymic() {
            return this.employeePatronymic;
        }

        public final String getEmployeeOccupation() {
            return this.employeeOccupation;
        }

        public final String getEmployeeSnils() {
            return this.employeeSnils;
        }

        public final boolean isAdministrator() {
            return this.isAdministrator;
        }

        @Override
        public String toString() {
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            ConnectionMode signMode = this.signMode;
            String employeeFirstName = this.employeeFirstName;
            String employeeLastName = this.employeeLastName;
            String employeePatronymic = this.employeePatronymic;
            String employeeOccupation = this.employeeOccupation;
            String employeeSnils = this.employeeSnils;
            boolean isAdministrator = this.isAdministrator;
            // Lists every field, in constructor order, under the label Param.
            return "Param(signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ", employeeFirstName=" + employeeFirstName + ", employeeLastName=" + employeeLastName + ", employeePatronymic=" + employeePatronymic + ", employeeOccupation=" + employeeOccupation + ", employeeSnils=" + employeeSnils + ", isAdministrator=" + isAdministrator + ")";
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold over the fields in constructor order, where a null
            // signKeyExternalId or signMode contributes 0; two params differing only in signKeyId
            // get hashes that differ by that difference times 31 to the tenth power, modulo 2^32.
            int result = this.signKeyId.hashCode() * 31;
            Long externalId = this.signKeyExternalId;
            int modeHash = 0;
            int partial = (((((result + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode mode = this.signMode;
            if (mode != null) {
                modeHash = mode.hashCode();
            }
            return ((((((((((((partial + modeHash) * 31) + this.employeeFirstName.hashCode()) * 31) + this.employeeLastName.hashCode()) * 31) + this.employeePatronymic.hashCode()) * 31) + this.employeeOccupation.hashCode()) * 31) + this.employeeSnils.hashCode()) * 31) + Boolean.hashCode(this.isAdministrator);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateEmployeeParams)) {
                return false;
            }
            CreateEmployeeParams that = (CreateEmployeeParams) other;
            // Fields are compared in constructor order and the first mismatch returns false;
            // areEqual treats two nulls as equal, which matters for the nullable
            // signKeyExternalId.
            if (!Intrinsics.areEqual((Object) this.signKeyId, (Object) that.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.signKeyExternalId, (Object) that.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.signKeyPassword, (Object) that.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.signKeyStorageType, (Object) that.signKeyStorageType)) {
                return false;
            }
            // signMode is compared by reference rather than with equals, so two params match here
            // only when they hold the same ConnectionMode instance or both hold null.
            if (this.signMode != that.signMode) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.employeeFirstName, (Object) that.employeeFirstName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.employeeLastName, (Object) that.employeeLastName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.employeePatronymic, (Object) that.employeePatronymic)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.employeeOccupation, (Object) that.employeeOccupation)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.employeeSnils, (Object) that.employeeSnils)) {
                return false;
            }
            if (this.isAdministrator != that.isAdministrator) {
                return false;
            }
            return true;
        }
    }
}
