/*
 * Holds one identity document's data as an immutable Android Parcelable value: a type descriptor
 * plus six text fields, with Kotlin data-class style equality, hashing, text form and copy
 * helpers. The masked constructor and copy$default fill left-out arguments from a bit mask. The
 * constructor uses empty strings and copy$default uses the source instance's values, and both end
 * in the seven-argument null-checked path. writeToParcel and IdCardInfoCreator must agree on field
 * order: the type descriptor's own parcel data first, then the six strings in declaration order.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdCardInfo implements Parcelable {

    public static final Companion Companion = new Companion(null);

    /**
     * Rebuilds instances from a parcel in the exact order writeToParcel writes them; see
     * IdCardInfoCreator.
     */
    public static final Parcelable.Creator<IdCardInfo> CREATOR = new IdCardInfoCreator();

    private final IdCardTypeInfo typeInfo;

    private final String typeOther;

    private final String serial;

    private final String number;

    private final String issueDate;

    private final String issuer;

    private final String codeSubdivision;

    /**
     * Every argument must be non-null; a null one makes checkNotNullParameter throw before any
     * field is assigned, so an instance never holds a null field.
     */
    public IdCardInfo(IdCardTypeInfo idCardTypeInfo, String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision) {
        Intrinsics.checkNotNullParameter(idCardTypeInfo, "typeInfo");
        Intrinsics.checkNotNullParameter(typeOther, "typeOther");
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
        this.typeInfo = idCardTypeInfo;
        this.typeOther = typeOther;
        this.serial = serial;
        this.number = number;
        this.issueDate = issueDate;
        this.issuer = issuer;
        this.codeSubdivision = codeSubdivision;
    }

    // Each set bit of the mask replaces the matching text field with an empty string.
    public IdCardInfo(IdCardTypeInfo idCardTypeInfo, String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not read, so the type descriptor is always passed through as given. For mask 6
        // (bits 2 and 4), typeOther and serial become empty strings while number, issueDate,
        // issuer and codeSubdivision keep the given values.
        this(idCardTypeInfo, (mask & 2) != 0 ? "" : typeOther, (mask & 4) != 0 ? "" : serial, (mask & 8) != 0 ? "" : number, (mask & 16) != 0 ? "" : issueDate, (mask & 32) != 0 ? "" : issuer, (mask & 64) != 0 ? "" : codeSubdivision);
    }

    /** copy$default under the name the key owner form uses. */
    public static IdCardInfo copyDefault(IdCardInfo idCardInfo, IdCardTypeInfo idCardTypeInfo, String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision, int mask, Object handler) {
        // Only delegates, so both names behave the same for the same mask and arguments.
        return copy$default(idCardInfo, idCardTypeInfo, typeOther, serial, number, issueDate, issuer, codeSubdivision, mask, handler);
    }

    // Each set bit of the mask keeps the matching value of the given instance.
    public static IdCardInfo copy$default(IdCardInfo idCardInfo, IdCardTypeInfo idCardTypeInfo, String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision, int mask, Object handler) {
        // Bit 1 covers typeInfo and bits 2 through 64 cover the six strings in declaration order.
        // Mask 127 keeps every value of idCardInfo and gives an equal copy; mask 0 takes every
        // argument as given. The handler argument is never read.
        if ((mask & 1) != 0) {
            idCardTypeInfo = idCardInfo.typeInfo;
        }
        if ((mask & 2) != 0) {
            typeOther = idCardInfo.typeOther;
        }
        if ((mask & 4) != 0) {
            serial = idCardInfo.serial;
        }
        if ((mask & 8) != 0) {
            number = idCardInfo.number;
        }
        if ((mask & 16) != 0) {
            issueDate = idCardInfo.issueDate;
        }
        if ((mask & 32) != 0) {
            issuer = idCardInfo.issuer;
        }
        if ((mask & 64) != 0) {
            codeSubdivision = idCardInfo.codeSubdivision;
        }
        // Ending in copy means the chosen values still pass the non-null checks, so a null
        // argument whose bit is clear throws.
        return idCardInfo.copy(idCardTypeInfo, typeOther, serial, number, issueDate, issuer, codeSubdivision);
    }

    public final IdCardTypeInfo getTypeInfo() {
        return this.typeInfo;
    }

    public final String getTypeOther() {
        return this.typeOther;
    }

    public final String getSerial() {
        return this.serial;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final String getCodeSubdivision() {
        return this.codeSubdivision;
    }

    /**
     * Always builds a new instance; the receiver's own fields are not read, only the arguments.
     */
    public final IdCardInfo copy(IdCardTypeInfo typeInfo, String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision) {
        Intrinsics.checkNotNullParameter(typeInfo, "typeInfo");
        Intrinsics.checkNotNullParameter(typeOther, "typeOther");
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
        return new IdCardInfo(typeInfo, typeOther, serial, number, issueDate, issuer, codeSubdivision);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdCardInfo)) {
            return false;
        }
        IdCardInfo idCardInfo = (IdCardInfo) other;
        // Equal only when all seven fields are equal, with typeInfo compared by its own equals,
        // which looks at its type and description.
        return Intrinsics.areEqual(this.typeInfo, idCardInfo.typeInfo) && Intrinsics.areEqual(this.typeOther, idCardInfo.typeOther) && Intrinsics.areEqual(this.serial, idCardInfo.serial) && Intrinsics.areEqual(this.number, idCardInfo.number) && Intrinsics.areEqual(this.issueDate, idCardInfo.issueDate) && Intrinsics.areEqual(this.issuer, idCardInfo.issuer) && Intrinsics.areEqual(this.codeSubdivision, idCardInfo.codeSubdivision);
    }

    public int hashCode() {
        // Folds the seven field hashes with multiplier 31 over the same fields as equals, so equal
        // instances hash alike; no field can be null, so no null branch is needed.
        return (((((((((((this.typeInfo.hashCode() * 31) + this.typeOther.hashCode()) * 31) + this.serial.hashCode()) * 31) + this.number.hashCode()) * 31) + this.issueDate.hashCode()) * 31) + this.issuer.hashCode()) * 31) + this.codeSubdivision.hashCode();
    }

    public String toString() {
        return "IdCardInfo(typeInfo=" + this.typeInfo + ", typeOther=" + this.typeOther + ", serial=" + this.serial + ", number=" + this.number + ", issueDate=" + this.issueDate + ", issuer=" + this.issuer + ", codeSubdivision=" + this.codeSubdivision + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The type descriptor goes first, then the six strings; createFromParcel reads in this
        // same order, so reordering or adding a field here must be mirrored there.
        this.typeInfo.writeToParcel(dest, flags);
        dest.writeString(this.typeOther);
        dest.writeString(this.serial);
        dest.writeString(this.number);
        dest.writeString(this.issueDate);
        dest.writeString(this.issuer);
        dest.writeString(this.codeSubdivision);
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final class IdCardInfoCreator implements Parcelable.Creator<IdCardInfo> {
        public IdCardInfoCreator() {
        }

        @Override
        public IdCardInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the descriptor is read first and the six
            // strings follow in write order. A null string read back fails the constructor's
            // non-null check.
            return new IdCardInfo(IdCardTypeInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public IdCardInfo[] newArray(int size) {
            return new IdCardInfo[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
