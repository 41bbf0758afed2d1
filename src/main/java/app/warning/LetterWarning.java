/*
 * A warning item fixed to the IMPORTANT_LETTERS type that also carries the ids of the letters it
 * names, and can travel through a Parcel. The constructor passes that type to the superclass, so
 * only the title, the texts and the letter list vary. writeToParcel puts the list after whatever
 * the superclass writes, and Creator reads the superclass's fields in turn and then the list, so
 * the two orders must stay in step. equals and hashCode extend the superclass's with the list, so
 * two warnings that differ only in their letters are not equal.
 */
package app.warning;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.WarningType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import warning.WarningItem;

/**
 * The IMPORTANT_LETTERS warning: names the ids of the unread important letters, which are opened
 * when the user chooses to read them.
 */
public final class LetterWarning extends WarningItem {
    public static final Parcelable.Creator<LetterWarning> CREATOR = new Creator();

    private final List<String> letters;

    public LetterWarning(String title, String text, String topButtonText, String bottomButtonText, List<String> letters) {
        super(WarningType.IMPORTANT_LETTERS, title, text, topButtonText, bottomButtonText);
        Intrinsics.checkNotNullParameter(letters, "letters");
        this.letters = letters;
    }

    public final List<String> getLetters() {
        return this.letters;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Intrinsics.areEqual(this.letters, ((LetterWarning) other).letters);
    }

    @Override
    public int hashCode() {
        // Mixes the list's hash into the superclass hash by the usual times-31 step, matching
        // equals, which also compares the list.
        return (super.hashCode() * 31) + this.letters.hashCode();
    }

    @Override
    public String toString() {
        return "LetterWarning(title=" + getTitle() + ", text=" + getText() + ", letters=" + this.letters + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, after the superclass fields, because createFromParcel reads it last with
        // createStringArrayList.
        dest.writeStringList(this.letters);
    }

    public static final class Creator implements Parcelable.Creator<LetterWarning> {
        @Override
        public final LetterWarning createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The type written by WarningItem is always IMPORTANT_LETTERS here.
            parcel.readString();
            String title = parcel.readString();
            String text = parcel.readString();
            String topButtonText = parcel.readString();
            String bottomButtonText = parcel.readString();
            ArrayList<String> letters = parcel.createStringArrayList();
            return new LetterWarning(title, text, topButtonText, bottomButtonText, letters);
        }

        @Override
        public final LetterWarning[] newArray(int size) {
            return new LetterWarning[size];
        }
    }
}
