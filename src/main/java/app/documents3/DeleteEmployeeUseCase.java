/*
 * Deletes an employee by saving and signing an employee_management document through
 * SaveAndSignDocumentUseCase, then emits the resulting document id. buildSingle turns
 * DeleteEmployeeParams into a string map of employee fields plus the DELETE_EMPLOYEE action code.
 * It passes that map, together with the signing key details, to the save-and-sign call and keeps
 * the second element of the Pair that call emits. DeleteEmployeeParams is an immutable value
 * holder compared field by field.
 */
package app.documents3;

import app.docsign.SaveAndSignDocumentUseCase;
import app.document.ActionType;
import app.settings2.ConnectionMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.Map;

/**
 * The output is the document id string and the input is DeleteEmployeeParams.
 */
public final class DeleteEmployeeUseCase extends UseCase2<String, DeleteEmployeeUseCase.DeleteEmployeeParams> {
   private final SaveAndSignDocumentUseCase saveAndSignDocumentUseCase;

   public DeleteEmployeeUseCase(@NotNull SaveAndSignDocumentUseCase saveAndSignDocumentUseCase) {
      super();
      Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
      this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
   }

   @Override
   @NotNull
   protected Single<String> buildSingle(DeleteEmployeeUseCase.DeleteEmployeeParams params) {
      // failOnNullParams is expected to end the call, and the throw guarantees nothing below runs
      // with null params.
      if (params == null) {
         this.failOnNullParams();
         throw new KotlinNothingValueException();
      }
      // Only the document type, the employee map and the five signing fields come from the caller;
      // every other argument position is passed as null or false.
      Single saveResult = this.saveAndSignDocumentUseCase.execute(
         new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams(
            "employee_management",
            null, this.buildEmployeeParams(params), null, null, null,
            params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(),
            params.getSignKeyStorageType(), params.getSignMode(),
            null, false, 6202, null
         ));
      // The save-and-sign call emits a Pair; the first component is dropped and the second is
      // taken as the document id.
      Function1 documentIdMapper = (Function1<Pair, String>) (pair) -> DeleteEmployeeUseCase.extractDocumentId(pair);
      Single documentId = saveResult.map((item) -> DeleteEmployeeUseCase.invokeStringMapper(documentIdMapper, item));
      Intrinsics.checkNotNullExpressionValue(documentId, "map(...)");
      return documentId;
   }

   /**
    * The keys are the field names the document expects, and ACTION_TYPE carries the action code as
    * text via String.valueOf. The constructor checks rule out nulls, so every value in the map is
    * non-null.
    */
   private final Map<String, String> buildEmployeeParams(DeleteEmployeeUseCase.DeleteEmployeeParams params) {
      return MapsKt.mapOf(
         TuplesKt.to("EMPLOYEE_ID",         params.getEmployeeId()),
         TuplesKt.to("EMPLOYEE_FIO",        params.getEmployeeFio()),
         TuplesKt.to("EMPLOYEE_POSITION",   params.getEmployeeOccupation()),
         TuplesKt.to("ACTION_TYPE",         String.valueOf(ActionType.DELETE_EMPLOYEE.getCode())));
   }

   /**
    * Casts component2 of the pair to String, so a non-String second value would fail here with
    * ClassCastException.
    */
   private static final String extractDocumentId(Pair destruct) {
      Intrinsics.checkNotNullParameter(destruct, "<destruct>");
      String documentId = (String)destruct.component2();
      return documentId;
   }

   /**
    * Applies the id mapper to each emitted item after rejecting a null item.
    */
   private static final String invokeStringMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (String)function.invoke(p0);
   }

   /**
    * Holds the signing fields (key id, optional external id, password, storage type, optional
    * ConnectionMode) and the employee fields (employeeId, employeeFio, employeeOccupation). Only
    * signKeyExternalId and signMode may be null.
    */
   public static final class DeleteEmployeeParams {
      @NotNull
      private final String signKeyId;
      @Nullable
      private final Long signKeyExternalId;
      @NotNull
      private final String signKeyPassword;
      @NotNull
      private final String signKeyStorageType;
      @Nullable
      private final ConnectionMode signMode;
      @NotNull
      private final String employeeId;
      @NotNull
      private final String employeeFio;
      @NotNull
      private final String employeeOccupation;

      public DeleteEmployeeParams(
         @NotNull String signKeyId,
         @Nullable Long signKeyExternalId,
         @NotNull String signKeyPassword,
         @NotNull String signKeyStorageType,
         @Nullable ConnectionMode signMode,
         @NotNull String employeeId,
         @NotNull String employeeFio,
         @NotNull String employeeOccupation
      ) {
         super();
         // These checks throw at construction, so an instance never holds null in its six @NotNull
         // fields.
         Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
         Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
         Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
         Intrinsics.checkNotNullParameter(employeeId, "employeeId");
         Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
         Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
         this.signKeyId = signKeyId;
         this.signKeyExternalId = signKeyExternalId;
         this.signKeyPassword = signKeyPassword;
         this.signKeyStorageType = signKeyStorageType;
         this.signMode = signMode;
         this.employeeId = employeeId;
         this.employeeFio = employeeFio;
         this.employeeOccupation = employeeOccupation;
      }

      @NotNull public final String getSignKeyId()           { return this.signKeyId; }
      @Nullable public final Long   getSignKeyExternalId()   { return this.signKeyExternalId; }
      @NotNull public final String getSignKeyPassword()      { return this.signKeyPassword; }
      @NotNull public final String getSignKeyStorageType()   { return this.signKeyStorageType; }
      @Nullable public final ConnectionMode getSignMode()    { return this.signMode; }
      @NotNull public final String getEmployeeId()           { return this.employeeId; }
      @NotNull public final String getEmployeeFio()          { return this.employeeFio; }
      @NotNull public final String getEmployeeOccupation()   { return this.employeeOccupation; }

      /**
       * Two instances are equal only when all eight fields match; signMode is compared with != by
       * reference rather than through equals.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) return true;
         if (!(other instanceof DeleteEmployeeParams)) return false;
         DeleteEmployeeParams p = (DeleteEmployeeParams) other;
         if (!Intrinsics.areEqual(this.signKeyId, p.signKeyId)) return false;
         if (!Intrinsics.areEqual(this.signKeyExternalId, p.signKeyExternalId)) return false;
         if (!Intrinsics.areEqual(this.signKeyPassword, p.signKeyPassword)) return false;
         if (!Intrinsics.areEqual(this.signKeyStorageType, p.signKeyStorageType)) return false;
         if (this.signMode != p.signMode) return false;
         if (!Intrinsics.areEqual(this.employeeId, p.employeeId)) return false;
         if (!Intrinsics.areEqual(this.employeeFio, p.employeeFio)) return false;
         return Intrinsics.areEqual(this.employeeOccupation, p.employeeOccupation);
      }

      /**
       * Uses the usual 31-multiplier hash over the same eight fields, with 0 for a null
       * signKeyExternalId or signMode, so instances equal under equals also hash alike.
       */
      @Override
      public int hashCode() {
         int result = this.signKeyId.hashCode();
         result = 31 * result + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode());
         result = 31 * result + this.signKeyPassword.hashCode();
         result = 31 * result + this.signKeyStorageType.hashCode();
         result = 31 * result + (this.signMode != null ? this.signMode.hashCode() : 0);
         result = 31 * result + this.employeeId.hashCode();
         result = 31 * result + this.employeeFio.hashCode();
         return 31 * result + this.employeeOccupation.hashCode();
      }

      @Override
      @NotNull public String toString() {
         return "Param("
            + "signKeyId=" + this.signKeyId
            + ", signKeyExternalId=" + this.signKeyExternalId
            + ", signKeyPassword=" + this.signKeyPassword
            + ", signKeyStorageType=" + this.signKeyStorageType
            + ", signMode=" + this.signMode
            + ", employeeId=" + this.employeeId
            + ", employeeFio=" + this.employeeFio
            + ", employeeOccupation=" + this.employeeOccupation
            + ")";
      }
   }
}
