/*
 * Abstract Parcelable base for error results that holds a message, which the constructor rejects
 * when null; concrete subclasses must implement the Parcelable methods.
 */
package parcel.result;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableError implements Parcelable {
    private final String errorMessage;

    public ParcelableError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
