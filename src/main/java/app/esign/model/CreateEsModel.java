/*
 * Immutable parcelable value carrying an employee id, alias, optional branch id, optional
 * IdCardInfo, owner position and phone, snils, password and a snils confirmation flag. The mask
 * constructor and copyDefault, also reached through copy$default, let callers pass only some
 * fields: each parameter owns one bit, from 1 for employeeId up to 256 for snilsConfirmed. copy is
 * the path both copy helpers take to build the new instance. writeToParcel and
 * CreateEsModelCreator share one layout in which each nullable field is preceded by an int
 * presence flag, so their read and write orders must stay in step.
 */
package app.esign.model;

import app.util.ConstantsLookup;

import android.os.Parcel;
import android.os.Parcelable;

import app.model4.IdCardInfo;
import parcel.result.ParcelableAction;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateEsModel
   extends ParcelableAction {
   private final long employeeId;
   private final String alias;
   private final Long branchId;
   private final IdCardInfo idCard;
   private final String ownerPosition;
   private final String ownerPhone;
   private final String snils;
   private final String password;
   private final boolean snilsConfirmed;
   public static final Parcelable.Creator<CreateEsModel> CREATOR = new CreateEsModelCreator();

   /**
    * The five String parameters are rejected if null; branchId and idCard may be null and are
    * handled as absent by hashCode and the parcel code.
    */
   public CreateEsModel(long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String ownerPhone, String snils, String password, boolean snilsConfirmed) {
      super();
      Intrinsics.checkNotNullParameter(alias, "alias");
      Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
      Intrinsics.checkNotNullParameter(ownerPhone, "ownerPhone");
      Intrinsics.checkNotNullParameter(snils, "snils");
      Intrinsics.checkNotNullParameter(password, "password");
      this.employeeId = employeeId;
      this.alias = alias;
      this.branchId = branchId;
      this.idCard = idCard;
      this.ownerPosition = ownerPosition;
      this.ownerPhone = ownerPhone;
      this.snils = snils;
      this.password = password;
      this.snilsConfirmed = snilsConfirmed;
   }

   // Arguments whose bit is set in mask are replaced by their defaults.
   public CreateEsModel(long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String ownerPhone, String snils, String password, boolean snilsConfirmed, int mask, DefaultConstructorMarker marker) {
      // Only alias (2), branchId (4), ownerPhone (32), password (128) and snilsConfirmed (256)
      // have defaults here; other bits leave their argument unchanged. For example, mask 34
      // replaces alias and ownerPhone with the ConstantsLookup.empty value and keeps every other
      // argument.
      this(employeeId, (mask & 2) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : alias, (mask & 4) != 0 ? null : branchId, idCard, ownerPosition, (mask & 32) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : ownerPhone, snils, (mask & 128) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : password, (mask & 256) != 0 ? false : snilsConfirmed);
      if ((mask & 2) != 0) {
         alias = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
      }

      if ((mask & 4) != 0) {
         branchId = null;
      }

      if ((mask & 32) != 0) {
         ownerPhone = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
      }

      if ((mask & 128) != 0) {
         password = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
      }

      if ((mask & 256) != 0) {
         snilsConfirmed = false;
      }

   }

   /** copyDefault under the name Kotlin callers use. */
   public static CreateEsModel copy$default(CreateEsModel model, long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String ownerPhone, String snils, String password, boolean snilsConfirmed, int mask, Object marker) {
      return copyDefault(model, employeeId, alias, branchId, idCard, ownerPosition, ownerPhone, snils, password, snilsConfirmed, mask, marker);
   }

   // Arguments whose bit is set in mask are taken from the given model.
   public static CreateEsModel copyDefault(CreateEsModel model, long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String ownerPhone, String snils, String password, boolean snilsConfirmed, int mask, Object marker) {
      long newEmployeeId;
      if ((mask & 1) != 0) {
         newEmployeeId = model.employeeId;
      } else {
         newEmployeeId = employeeId;
      }

      String newAlias;
      if ((mask & 2) != 0) {
         newAlias = model.alias;
      } else {
         newAlias = alias;
      }

      Long newBranchId;
      if ((mask & 4) != 0) {
         newBranchId = model.branchId;
      } else {
         newBranchId = branchId;
      }

      IdCardInfo newIdCard;
      if ((mask & 8) != 0) {
         newIdCard = model.idCard;
      } else {
         newIdCard = idCard;
      }

      String newOwnerPosition;
      if ((mask & 16) != 0) {
         newOwnerPosition = model.ownerPosition;
      } else {
         newOwnerPosition = ownerPosition;
      }

      if ((mask & 32) != 0) {
         ownerPhone = model.ownerPhone;
      }

      if ((mask & 64) != 0) {
         snils = model.snils;
      }

      if ((mask & 128) != 0) {
         password = model.password;
      }

      if ((mask & 256) != 0) {
         snilsConfirmed = model.snilsConfirmed;
      }

      // Going through copy repeats the not-null checks, so a clear bit paired with a null String
      // argument is still rejected.
      return model.copy(newEmployeeId, newAlias, newBranchId, newIdCard, newOwnerPosition, ownerPhone, snils, password, snilsConfirmed);
   }

   /**
    * Builds a new instance from the arguments alone; nothing is taken from this object, despite
    * being an instance method.
    */
   public final CreateEsModel copy(long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String ownerPhone, String snils, String password, boolean snilsConfirmed) {
      Intrinsics.checkNotNullParameter(alias, "alias");
      Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
      Intrinsics.checkNotNullParameter(ownerPhone, "ownerPhone");
      Intrinsics.checkNotNullParameter(snils, "snils");
      Intrinsics.checkNotNullParameter(password, "password");
      return new CreateEsModel(employeeId, alias, branchId, idCard, ownerPosition, ownerPhone, snils, password, snilsConfirmed);
   }

   public final String getAlias() {
      return this.alias;
   }

   public final Long getBranchId() {
      return this.branchId;
   }

   public final int describeContents() {
      return 0;
   }

   public final long getEmployeeId() {
      return this.employeeId;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CreateEsModel)) {
         return false;
      } else {
         CreateEsModel other = (CreateEsModel)o;
         boolean result;
         if (this.employeeId != other.employeeId) {
            result = false;
         } else if (!Intrinsics.areEqual(this.alias, other.alias)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.branchId, other.branchId)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.idCard, other.idCard)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.ownerPosition, other.ownerPosition)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.ownerPhone, other.ownerPhone)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.snils, other.snils)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.password, other.password)) {
            result = false;
         } else if (this.snilsConfirmed != other.snilsConfirmed) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   public final IdCardInfo getIdCard() {
      return this.idCard;
   }

   public final String getOwnerPhone() {
      return this.ownerPhone;
   }

   /**
    * Folds all nine fields in declaration order with multiplier 31, the same fields equals
    * compares. A null branchId or idCard contributes 0 (the local none).
    */
   public int hashCode() {
      int hash = Long.hashCode(this.employeeId);
      int aliasHash = this.alias.hashCode();
      Long branchId = this.branchId;
      int none = 0;
      int branchIdHash;
      if (branchId != null) {
         branchIdHash = branchId.hashCode();
      } else {
         branchIdHash = 0;
      }

      IdCardInfo idCard = this.idCard;
      int idCardHash = none;
      if (idCard != null) {
         idCardHash = idCard.hashCode();
      }

      hash = (((((((hash * 31 + aliasHash) * 31 + branchIdHash) * 31 + idCardHash) * 31 + this.ownerPosition.hashCode()) * 31 + this.ownerPhone.hashCode()) * 31 + this.snils.hashCode()) * 31 + this.password.hashCode()) * 31 + Boolean.hashCode(this.snilsConfirmed);
      return hash;
   }

   public final String getOwnerPosition() {
      return this.ownerPosition;
   }

   public final String getPassword() {
      return this.password;
   }

   public final String getSnils() {
      return this.snils;
   }

   public final boolean isSnilsConfirmed() {
      return this.snilsConfirmed;
   }

   public String toString() {
      long employeeId = this.employeeId;
      String alias = this.alias;
      Long branchId = this.branchId;
      IdCardInfo idCard = this.idCard;
      String ownerPosition = this.ownerPosition;
      String ownerPhone = this.ownerPhone;
      String snils = this.snils;
      String password = this.password;
      boolean snilsConfirmed = this.snilsConfirmed;
      return "CreateEsModel(employeeId=" + employeeId + ", alias=" + alias + ", branchId=" + branchId + ", idCard=" + idCard + ", ownerPosition=" + ownerPosition + ", ownerPhone=" + ownerPhone + ", snils=" + snils + ", password=" + password + ", snilsConfirmed=" + snilsConfirmed + ")";
   }

   /**
    * Layout: long employeeId, string alias, int flag then long branchId if present, int flag then
    * IdCardInfo data if present, four strings ownerPosition, ownerPhone, snils, password, then int
    * snilsConfirmed.
    */
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeLong(this.employeeId);
      dest.writeString(this.alias);
      Long branchId = this.branchId;
      // Flag 0 means no value follows; the reader relies on it to know whether to consume a long.
      if (branchId == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(branchId);
      }

      IdCardInfo idCard = this.idCard;
      if (idCard == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         // IdCardInfo writes its own data inline with the same flags, so the reader must hand the
         // parcel to IdCardInfo.CREATOR at exactly this position.
         idCard.writeToParcel(dest, flags);
      }

      dest.writeString(this.ownerPosition);
      dest.writeString(this.ownerPhone);
      dest.writeString(this.snils);
      dest.writeString(this.password);
      // The boolean is stored as an int 1 or 0; the reader treats any nonzero int as true.
      byte confirmed;
      if (this.snilsConfirmed) {
         confirmed = 1;
      } else {
         confirmed = 0;
      }

      dest.writeInt(confirmed);
   }

   public static final class CreateEsModelCreator
      implements Parcelable.Creator<CreateEsModel> {
      public final CreateEsModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         long employeeId = parcel.readLong();
         String alias = parcel.readString();
         Long branchId;
         // Zero means absent and no long follows; any other flag value reads the long.
         if (parcel.readInt() == 0) {
            branchId = null;
         } else {
            branchId = parcel.readLong();
         }

         IdCardInfo idCard;
         if (parcel.readInt() == 0) {
            idCard = null;
         } else {
            idCard = (IdCardInfo)IdCardInfo.CREATOR.createFromParcel(parcel);
         }

         // Arguments evaluate left to right, so the four readString calls fill ownerPosition,
         // ownerPhone, snils and password in write order, and the final readInt gives
         // snilsConfirmed. Reordering these arguments would swap fields silently.
         CreateEsModel model = new CreateEsModel(employeeId, alias, branchId, idCard, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         return model;
      }

      public final CreateEsModel[] newArray(int size) {
         return new CreateEsModel[size];
      }
   }
}
