/*
 * Abstract base holding a name and two ints for Parcelable items. Subclasses reach its private
 * constructor only through the public one taking a DefaultConstructorMarker, which they pass as
 * null.
 */
package app.keys.model;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RangedNamedItem implements Parcelable {
    private final String name;
    private final int first;
    private final int second;

    public /* synthetic */ RangedNamedItem(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, i2);
    }

    private RangedNamedItem(String name2, int first2, int second2) {
        this.name = name2;
        this.first = first2;
        this.second = second2;
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    public String getName() {
        return this.name;
    }

    /** The status code of the item (its first number: a KeyStatus code for key statuses). */
    public int getCode() {
        // Reads the private field directly, so a subclass override of getFirst does not change the
        // code returned.
        return this.first;
    }
}
