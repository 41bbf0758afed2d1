/*
 * Builds an employee update document from old and new employee data and hands it, with the signing
 * key settings, to SaveAndSignDocumentUseCase, completing when that use case succeeds.
 * buildRequestParams assembles a map holding the employee id, the old full name and position, an
 * action type code and a list of key and value entries for the changes sent. The session user's
 * role and id, together with the employee's editable and created-by-bank flags, decide which
 * entries go into that list.
 */
package app.documents3;

import app.docsign.SaveAndSignDocumentUseCase;
import app.document.ActionType;
import app.session.SessionManager;
import app.settings2.EmployeeRoleType;
import app.settings2.ConnectionMode;
import app.usecase.UseCase;

import io.reactivex.Completable;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Completable use case: the save-and-sign result value is dropped, and only success or failure is
 * passed on.
 */
public final class UpdateEmployeeSignatureUseCase extends UseCase<UpdateEmployeeSignatureUseCase.UpdateEmployeeParams> {
    /**
     * Performs the actual save and sign, and this class only prepares its params.
     */
    private final SaveAndSignDocumentUseCase saveAndSignDocumentUseCase;
    /**
     * Read on each build to learn the current user's account type and id.
     */
    private final SessionManager sessionManager;

    public UpdateEmployeeSignatureUseCase(SaveAndSignDocumentUseCase saveAndSignDocumentUseCase, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
        this.sessionManager = sessionManager;
    }

    /**
     * Immutable input carrying the signing key settings, the employee id, old and new personal
     * data, and three flags that steer buildRequestParams.
     */
    public static final class UpdateEmployeeParams {
        private final boolean isAdministrator;
        private final boolean isCreatedByBank;
        private final boolean isEditable;
        private final String newEmployeeFirstName;
        private final String newEmployeeLastName;
        private final String newEmployeeOccupation;
        private final String newEmployeePatronymic;
        private final String newEmployeeSnils;
        private final String oldEmployeeFirstName;
        private final String oldEmployeeLastName;
        private final String oldEmployeeOccupation;
        private final String oldEmployeePatronymic;
        private final String oldEmployeeSnils;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        /**
         * Nullable, like signKeyExternalId, because the constructor checks neither of them.
         */
        private final ConnectionMode signMode;
        /**
         * Optional external key id, passed unchanged into the sign params.
         */
        private final Long signKeyExternalId;
        private final String employeeId;

        /**
         * Every String argument is null-checked and throws on null, while signKeyExternalId and
         * signMode may be null.
         */
        public UpdateEmployeeParams(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, String employeeId, String oldEmployeeFirstName, String newEmployeeFirstName, String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic, String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation, String oldEmployeeSnils, String newEmployeeSnils, boolean isAdministrator, boolean isEditable, boolean isCreatedByBank) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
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
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.oldEmployeeFirstName = oldEmployeeFirstName;
            this.newEmployeeFirstName = newEmployeeFirstName;
            this.oldEmployeeLastName = oldEmployeeLastName;
            this.newEmployeeLastName = newEmployeeLastName;
            this.oldEmployeePatronymic = oldEmployeePatronymic;
            this.newEmployeePatronymic = newEmployeePatronymic;
            this.oldEmployeeOccupation = oldEmployeeOccupation;
            this.newEmployeeOccupation = newEmployeeOccupation;
            this.oldEmployeeSnils = oldEmployeeSnils;
            this.newEmployeeSnils = newEmployeeSnils;
            this.isAdministrator = isAdministrator;
            this.isEditable = isEditable;
            this.isCreatedByBank = isCreatedByBank;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getEmployeeId() {
            return this.employeeId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        /**
         * May return null, and the value goes into the sign params unchanged.
         */
        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        public final String getOldFirstName() {
            return this.oldEmployeeFirstName;
        }

        public final String getNewFirstName() {
            return this.newEmployeeFirstName;
        }

        public final String getOldLastName() {
            return this.oldEmployeeLastName;
        }

        public final String getNewLastName() {
            return this.newEmployeeLastName;
        }

        public final String getOldPatronymic() {
            return this.oldEmployeePatronymic;
        }

        public final String getNewPatronymic() {
            return this.newEmployeePatronymic;
        }

        public final String getOldOccupation() {
            return this.oldEmployeeOccupation;
        }

        public final String getNewOccupation() {
            return this.newEmployeeOccupation;
        }

        public final String getNewSnils() {
            return this.newEmployeeSnils;
        }

        /**
         * Read only when a boss edits someone else, to choose a ROLE value of 1 or 0.
         */
        public final boolean isAdministrator() {
            return this.isAdministrator;
        }

        /**
         * Decides, together with isCreatedByBank, whether name and position entries are sent.
         */
        public final boolean isEditable() {
            return this.isEditable;
        }

        /**
         * True suppresses all name and position entries, whatever isEditable says.
         */
        public final boolean isCreatedByBank() {
            return this.isCreatedByBank;
        }

        @Override
        public String toString() {
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            ConnectionMode signMode = this.signMode;
            String employeeId = this.employeeId;
            String oldEmployeeFirstName = this.oldEmployeeFirstName;
            String newEmployeeFirstName = this.newEmployeeFirstName;
            String oldEmployeeLastName = this.oldEmployeeLastName;
            String newEmployeeLastName = this.newEmployeeLastName;
            String oldEmployeePatronymic = this.oldEmployeePatronymic;
            String newEmployeePatronymic = this.newEmployeePatronymic;
            String oldEmployeeOccupation = this.oldEmployeeOccupation;
            String newEmployeeOccupation = this.newEmployeeOccupation;
            String oldEmployeeSnils = this.oldEmployeeSnils;
            String newEmployeeSnils = this.newEmployeeSnils;
            boolean isAdministrator = this.isAdministrator;
            boolean isEditable = this.isEditable;
            boolean isCreatedByBank = this.isCreatedByBank;
            return "Param(signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ", employeeId=" + employeeId + ", oldEmployeeFirstName=" + oldEmployeeFirstName + ", newEmployeeFirstName=" + newEmployeeFirstName + ", oldEmployeeLastName=" + oldEmployeeLastName + ", newEmployeeLastName=" + newEmployeeLastName + ", oldEmployeePatronymic=" + oldEmployeePatronymic + ", newEmployeePatronymic=" + newEmployeePatronymic + ", oldEmployeeOccupation=" + oldEmployeeOccupation + ", newEmployeeOccupation=" + newEmployeeOccupation + ", oldEmployeeSnils=" + oldEmployeeSnils + ", newEmployeeSnils=" + newEmployeeSnils + ", isAdministrator=" + isAdministrator + ", isEditable=" + isEditable + ", isCreatedByBank=" + isCreatedByBank + ")";
        }

        @Override
        public int hashCode() {
            // Combines all nineteen fields with the usual multiplier of 31, in constructor order,
            // and each of the two nullable fields adds 0 when null.
            int keyHash = this.signKeyId.hashCode() * 31;
            Long externalId = this.signKeyExternalId;
            int signHash = (((((keyHash + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode connectionMode = this.signMode;
            int fieldsHash = (((((((((((((((((((((((signHash + (connectionMode == null ? 0 : connectionMode.hashCode())) * 31) + this.employeeId.hashCode()) * 31) + this.oldEmployeeFirstName.hashCode()) * 31) + this.newEmployeeFirstName.hashCode()) * 31) + this.oldEmployeeLastName.hashCode()) * 31) + this.newEmployeeLastName.hashCode()) * 31) + this.oldEmployeePatronymic.hashCode()) * 31) + this.newEmployeePatronymic.hashCode()) * 31) + this.oldEmployeeOccupation.hashCode()) * 31) + this.newEmployeeOccupation.hashCode()) * 31) + this.oldEmployeeSnils.hashCode()) * 31) + this.newEmployeeSnils.hashCode()) * 31;
            // The booleans are mixed in last through Boolean.hashCode, which gives 1231 for true
            // and 1237 for false.
            return (((fieldsHash + Boolean.hashCode(this.isAdministrator)) * 31) + Boolean.hashCode(this.isEditable)) * 31 + Boolean.hashCode(this.isCreatedByBank);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateEmployeeParams)) {
                return false;
            }
            UpdateEmployeeParams updateEmployeeParams = (UpdateEmployeeParams) other;
            // signMode and the three flags are compared with ==, and every other field uses
            // null-safe value equality.
            if (!Intrinsics.areEqual(this.signKeyId, updateEmployeeParams.signKeyId) || !Intrinsics.areEqual(this.signKeyExternalId, updateEmployeeParams.signKeyExternalId) || !Intrinsics.areEqual(this.signKeyPassword, updateEmployeeParams.signKeyPassword) || !Intrinsics.areEqual(this.signKeyStorageType, updateEmployeeParams.signKeyStorageType) || this.signMode != updateEmployeeParams.signMode || !Intrinsics.areEqual(this.employeeId, updateEmployeeParams.employeeId) || !Intrinsics.areEqual(this.oldEmployeeFirstName, updateEmployeeParams.oldEmployeeFirstName) || !Intrinsics.areEqual(this.newEmployeeFirstName, updateEmployeeParams.newEmployeeFirstName) || !Intrinsics.areEqual(this.oldEmployeeLastName, updateEmployeeParams.oldEmployeeLastName) || !Intrinsics.areEqual(this.newEmployeeLastName, updateEmployeeParams.newEmployeeLastName) || !Intrinsics.areEqual(this.oldEmployeePatronymic, updateEmployeeParams.oldEmployeePatronymic) || !Intrinsics.areEqual(this.newEmployeePatronymic, updateEmployeeParams.newEmployeePatronymic) || !Intrinsics.areEqual(this.oldEmployeeOccupation, updateEmployeeParams.oldEmployeeOccupation) || !Intrinsics.areEqual(this.newEmployeeOccupation, updateEmployeeParams.newEmployeeOccupation) || !Intrinsics.areEqual(this.oldEmployeeSnils, updateEmployeeParams.oldEmployeeSnils) || !Intrinsics.areEqual(this.newEmployeeSnils, updateEmployeeParams.newEmployeeSnils) || this.isAdministrator != updateEmployeeParams.isAdministrator || this.isEditable != updateEmployeeParams.isEditable || this.isCreatedByBank != updateEmployeeParams.isCreatedByBank) {
                return false;
            }
            return true;
        }
    }

    /**
     * Returns the request map with EMPLOYEE_ID, EMPLOYEE_FIO, EMPLOYEE_POSITION, ACTION_TYPE and
     * PARAMS, where PARAMS is a list of two-entry maps holding PARAM_KEY and PARAM_VALUE. Old
     * values fill the top-level fields and new values fill PARAMS.
     */
    private final Map<String, Object> buildRequestParams(UpdateEmployeeParams updateEmployeeParams) {
        // The builder keeps insertion order, so SNILS always comes first in PARAMS.
        List newArrayList = CollectionsKt.createListBuilder();
        Pair[] pairArr = new Pair[2];
        pairArr[0] = TuplesKt.to("PARAM_KEY", "SNILS");
        // SNILS is always sent, and an empty new value is replaced with the "<EMPTY>" marker, so
        // this entry never carries an empty string.
        pairArr[1] = TuplesKt.to("PARAM_VALUE", updateEmployeeParams.getNewSnils().length() == 0 ? "<EMPTY>" : updateEmployeeParams.getNewSnils());
        newArrayList.add(MapsKt.mapOf(pairArr));
        // The role is sent only when a boss edits another employee
        if (this.sessionManager.getSession().getUser().getAccountType() == EmployeeRoleType.BOSS && !Intrinsics.areEqual(updateEmployeeParams.getEmployeeId(), this.sessionManager.getSession().getUser().getId())) {
            // A boss editing their own record sends no ROLE entry, because employeeId then matches
            // the session user's id.
            Pair[] pairArr2 = new Pair[2];
            pairArr2[0] = TuplesKt.to("PARAM_KEY", "ROLE");
            // The flag travels as the string 1 or 0, not as a boolean.
            pairArr2[1] = TuplesKt.to("PARAM_VALUE", updateEmployeeParams.isAdministrator() ? "1" : "0");
            newArrayList.add(MapsKt.mapOf(pairArr2));
        }
        // Name and position are sent only for editable employees not created by the bank
        if (!updateEmployeeParams.isCreatedByBank() && updateEmployeeParams.isEditable()) {
            // For example, isEditable true with isCreatedByBank false sends LAST_NAME, FIRST_NAME,
            // POSITION and possibly PATRONYMIC; every other combination sends none of them.
            Pair[] pairArr3 = new Pair[2];
            pairArr3[0] = TuplesKt.to("PARAM_KEY", "LAST_NAME");
            // New values are sent as given, without the trimming applied to the old name parts.
            pairArr3[1] = TuplesKt.to("PARAM_VALUE", updateEmployeeParams.getNewLastName());
            newArrayList.add(MapsKt.mapOf(pairArr3));
            Pair[] pairArr4 = new Pair[2];
            pairArr4[0] = TuplesKt.to("PARAM_KEY", "FIRST_NAME");
            pairArr4[1] = TuplesKt.to("PARAM_VALUE", updateEmployeeParams.getNewFirstName());
            newArrayList.add(MapsKt.mapOf(pairArr4));
            Pair[] pairArr5 = new Pair[2];
            pairArr5[0] = TuplesKt.to("PARAM_KEY", "POSITION");
            pairArr5[1] = TuplesKt.to("PARAM_VALUE", updateEmployeeParams.getNewOccupation());
            newArrayList.add(MapsKt.mapOf(pairArr5));
            // An empty patronymic is left out rather than sent blank, unlike SNILS, which uses a
            // marker.
            if (updateEmployeeParams.getNewPatronymic().length() > 0) {
                Pair[] pairArr6 = new Pair[2];
                pairArr6[0] = TuplesKt.to("PARAM_KEY", "PATRONYMIC");
                pairArr6[1] = TuplesKt.to("PARAM_VALUE", updateEmployeeParams.getNewPatronymic());
                newArrayList.add(MapsKt.mapOf(pairArr6));
            }
        }
        // Exactly five top-level entries, and PARAMS is the only one holding a list.
        Pair[] pairArr7 = new Pair[5];
        // build freezes the builder into a read-only list before it goes into the map.
        List unmodifiableList = CollectionsKt.build(newArrayList);
        // The target employee id, the same value compared to the session user in the ROLE check.
        pairArr7[0] = TuplesKt.to("EMPLOYEE_ID", updateEmployeeParams.getEmployeeId());
        // Old name parts are trimmed, joined with single spaces and trimmed again, so last " A ",
        // first "B" and an empty patronymic give "A B " and then "A B"; an empty middle part still
        // leaves two spaces.
        pairArr7[1] = TuplesKt.to("EMPLOYEE_FIO", StringsKt.trim(StringsKt.trim(updateEmployeeParams.getOldLastName()).toString() + ' ' + StringsKt.trim(updateEmployeeParams.getOldFirstName()).toString() + ' ' + StringsKt.trim(updateEmployeeParams.getOldPatronymic()).toString()).toString());
        // The old position goes here, while a new one, when sent, goes into PARAMS as POSITION.
        pairArr7[2] = TuplesKt.to("EMPLOYEE_POSITION", updateEmployeeParams.getOldOccupation());
        // The action code is sent as its decimal string form.
        pairArr7[3] = TuplesKt.to("ACTION_TYPE", String.valueOf(ActionType.UPDATE_EMPLOYEE.getCode()));
        pairArr7[4] = TuplesKt.to("PARAMS", unmodifiableList);
        // mapOf keeps the five keys in insertion order.
        return MapsKt.mapOf(pairArr7);
    }

    @Override
    protected Completable buildUseCase(UpdateEmployeeParams param) {
        // Null params are reported and the method then throws, so nothing is saved or signed.
        if (param == null) {
            reportNullParams();
            throw new KotlinNothingValueException();
        }
        // 6202 marks the arguments that are left at their defaults
        Completable ignoreElement = this.saveAndSignDocumentUseCase.execute(new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams("employee_management", null, buildRequestParams(param), null, null, null, param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword(), param.getSignKeyStorageType(), param.getSignMode(), null, false, 6202, null)).ignoreElement();
        // ignoreElement drops the emitted value, so callers see only completion or the error from
        // the save-and-sign step.
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
        return ignoreElement;
    }
}
