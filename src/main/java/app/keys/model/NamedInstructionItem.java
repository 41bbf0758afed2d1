/*
 * Named item carrying two ints and an HTML instruction string, which it can send through an
 * Android Parcel and turn into plain text. The name and the two ints also go to RangedNamedItem
 * through its marker constructor, while this class keeps its own copies and overrides the parent
 * getters to return them. writeToParcel and createFromParcel must keep the same field order, or
 * values come back in the wrong fields.
 */
package app.keys.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import kotlin.jvm.internal.Intrinsics;

public final class NamedInstructionItem extends RangedNamedItem {
    public static final Parcelable.Creator<NamedInstructionItem> CREATOR = new NamedInstructionItemCreator();
    private final String name;
    private final int first;
    private final int second;
    private final String instruction;

    public NamedInstructionItem(String name, int first, int second, String instruction) {
        // The super call runs before the null checks below, so a null name reaches the parent
        // before the check rejects it; the object is never returned in that case.
        super(name, first, second, null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        this.name = name;
        this.first = first;
        this.second = second;
        this.instruction = instruction;
    }

    @Override // app.keys.model.RangedNamedItem
    public int getFirst() {
        return this.first;
    }

    @Override // app.keys.model.RangedNamedItem
    public int getSecond() {
        return this.second;
    }

    @Override // app.keys.model.RangedNamedItem
    public String getName() {
        return this.name;
    }

    public final String getInstruction() {
        return this.instruction;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Write order is name, first, second, instruction; createFromParcel reads in exactly this
        // order.
        parcel.writeString(this.name);
        parcel.writeInt(this.first);
        parcel.writeInt(this.second);
        parcel.writeString(this.instruction);
    }

    public static final class NamedInstructionItemCreator implements Parcelable.Creator<NamedInstructionItem> {
        @Override // android.os.Parcelable.Creator
        public NamedInstructionItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the two readInt calls fill first and then
            // second, matching the write order.
            return new NamedInstructionItem(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public NamedInstructionItem[] newArray(int size) {
            return new NamedInstructionItem[size];
        }
    }

    /**
     * Parses the instruction as HTML with flags 0 and keeps only the text, so tags drop out:
     * "<b>Bring</b> ID" becomes "Bring ID"; parsing is repeated on each call, and this
     * two-argument Html.fromHtml needs API level 24 or higher.
     */
    public final String getInstructionText() {
        return Html.fromHtml(this.instruction, 0).toString();
    }
}
