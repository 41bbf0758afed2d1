/*
 * Pairs an IdCardType constant with its descriptive text as an immutable Parcelable value, with
 * value equality and a lookup into IdentityDocumentType through the constant's value. Parceling
 * stores the constant by its name, followed by the description.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.profile.IdCardType;

public final class IdCardTypeInfo implements Parcelable {

    public static final Parcelable.Creator<IdCardTypeInfo> CREATOR = new IdCardTypeInfoCreator();

    private final IdCardType type;

    private final String description;

    public IdCardTypeInfo(IdCardType type, String description) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        this.type = type;
        this.description = description;
    }

    /** The kind's name as the directory gives it (the description). */
    public final String getName() {
        return getDescription();
    }

    public final String getDescription() {
        return this.description;
    }

    /** The kind as the identity document forms name it (IdentityDocumentType), found by its id. */
    public final app.profile.IdentityDocumentType component1() {
        // Passes type.getValue() to IdentityDocumentType.Companion.fromThesaurusId, so the mapping
        // itself lives there, not in this class.
        return app.profile.IdentityDocumentType.Companion.fromThesaurusId(this.type.getValue());
    }

    /** The description, as the forms show it. */
    public final String getText() {
        return this.description;
    }

    public final IdCardType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdCardTypeInfo)) {
            return false;
        }
        IdCardTypeInfo idCardTypeInfo = (IdCardTypeInfo) other;
        // The type is compared with ==, which works because it is an enum constant, as its use of
        // name() and valueOf shows.
        return this.type == idCardTypeInfo.type && Intrinsics.areEqual(this.description, idCardTypeInfo.description);
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal values hash alike.
        return (this.type.hashCode() * 31) + this.description.hashCode();
    }

    public String toString() {
        return "IdCardTypeInfo(type=" + this.type + ", description=" + this.description + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the constant's name rather than its ordinal; createFromParcel turns it back with
        // valueOf, then reads the description.
        dest.writeString(this.type.name());
        dest.writeString(this.description);
    }

    public int describeContents() {
        return 0;
    }

    public static final class IdCardTypeInfoCreator implements Parcelable.Creator<IdCardTypeInfo> {
        public IdCardTypeInfoCreator() {
        }

        @Override
        public IdCardTypeInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws for a null name or one with no matching constant, and a null
            // description fails the constructor check.
            return new IdCardTypeInfo(IdCardType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public IdCardTypeInfo[] newArray(int size) {
            return new IdCardTypeInfo[size];
        }
    }
}
