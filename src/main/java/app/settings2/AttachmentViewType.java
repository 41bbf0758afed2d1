/*
 * Names how an attachment is shown as a sealed family whose variant Value wraps a non-null type
 * string. Value compares, hashes and prints by that string. It travels through a Parcel as that
 * single string.
 */
package app.settings2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * How an attachment is shown. Sealed: Value carries the attachment's type text.
 */
public abstract class AttachmentViewType implements Parcelable {

    private AttachmentViewType() {
    }

    /**
     * Value passes null here; the marker argument is not used.
     */
    public /* synthetic */ AttachmentViewType(DefaultConstructorMarker marker) {
        this();
    }

    /** An attachment shown with its type text. */
    public static final class Value extends AttachmentViewType {
        public static final Parcelable.Creator<Value> CREATOR = new Creator();

        private final String type;

        public Value(String type) {
            super(null);
            // A null type throws here, which also rejects a parcel whose string reads back as
            // null.
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Value) && Intrinsics.areEqual(this.type, ((Value) other).type);
        }

        @Override
        public int hashCode() {
            // Only type feeds the hash, matching equals, so two Values built from "pdf" hash and
            // compare the same and collapse to one entry in a set.
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            return "Value(type=" + this.type + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Exactly one string is written and createFromParcel reads exactly one back, so any
            // new field has to be added to both in the same order.
            dest.writeString(this.type);
        }

        public static final class Creator implements Parcelable.Creator<Value> {
            @Override
            public final Value createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Value(parcel.readString());
            }

            @Override
            public final Value[] newArray(int size) {
                return new Value[size];
            }
        }
    }
}
