/*
 * Immutable, parcelable warning record whose type and four non-null strings are compared, hashed,
 * printed and parceled in one fixed order. The one-argument constructor fills every field but the
 * text with empty strings and a fixed type. Parceling writes the type by its enum name and reads
 * it back with valueOf, so the writer and the creator must keep the same field order.
 */
package warning;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.WarningType;

import kotlin.jvm.internal.Intrinsics;

/**
 * One warning card of the warnings dialog: its kind, title and text, and the texts of its two
 * buttons (an empty text hides the button). LetterWarning adds the important letters it is about.
 */
public class WarningItem implements Parcelable {
    /**
     * CREATOR always rebuilds a plain WarningItem from the five strings and reads nothing a
     * subclass appends.
     */
    public static final Parcelable.Creator<WarningItem> CREATOR = new Creator();

    private final WarningType type;
    private final String title;
    private final String text;
    private final String topButtonText;
    private final String bottomButtonText;

    public WarningItem(WarningType type, String title, String text, String topButtonText, String bottomButtonText) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(topButtonText, "topButtonText");
        Intrinsics.checkNotNullParameter(bottomButtonText, "bottomButtonText");
        this.type = type;
        this.title = title;
        this.text = text;
        this.topButtonText = topButtonText;
        this.bottomButtonText = bottomButtonText;
    }

    /**
     * A warning that is only a text (a document check's warning): no title, no buttons. It carries the
     * plain notice type, IMPORTANT_LETTERS (the dialog reads no type).
     */
    public WarningItem(String text) {
        this(WarningType.IMPORTANT_LETTERS, "", text, "", "");
    }

    public final WarningType getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTopButtonText() {
        return this.topButtonText;
    }

    public final String getBottomButtonText() {
        return this.bottomButtonText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses class equality rather than instanceof, so a subclass instance never equals a base
        // instance with the same fields.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        WarningItem that = (WarningItem) other;
        return this.type == that.type
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.text, that.text)
                && Intrinsics.areEqual(this.topButtonText, that.topButtonText)
                && Intrinsics.areEqual(this.bottomButtonText, that.bottomButtonText);
    }

    @Override
    public int hashCode() {
        // Standard combination with multiplier 31 over the five fields in declaration order; the
        // fields are non-null, so no null checks are needed.
        int result = this.type.hashCode();
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.text.hashCode();
        result = (result * 31) + this.topButtonText.hashCode();
        return (result * 31) + this.bottomButtonText.hashCode();
    }

    @Override
    public String toString() {
        return "WarningItem(type=" + this.type + ", title=" + this.title + ", text=" + this.text
                + ", topButtonText=" + this.topButtonText + ", bottomButtonText=" + this.bottomButtonText + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; subclasses append theirs after these. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The type travels as its constant name, and a name the reader does not know makes valueOf
        // throw.
        dest.writeString(this.type.name());
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.topButtonText);
        dest.writeString(this.bottomButtonText);
    }

    public static final class Creator implements Parcelable.Creator<WarningItem> {
        @Override
        public final WarningItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the write order. A null type name makes valueOf throw, and a null
            // string fails the constructor's checks.
            return new WarningItem(WarningType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final WarningItem[] newArray(int size) {
            // Array of nulls for the Parcelable machinery to fill.
            return new WarningItem[size];
        }
    }
}
