/*
 * Empty abstract Parcelable base for action results; concrete subclasses implement parceling.
 */
package parcel.result;

import android.os.Parcelable;

public abstract class ParcelableAction implements Parcelable {
}
