package app.model4;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sealed base of the parcelable payloads a notification can carry (MerchantParcel, LinkedDocInfo,
 * ...). Subclasses write and read their own fields; this base adds none.
 */
public abstract class BaseParcelable implements Parcelable {
    private BaseParcelable() {
    }

    public BaseParcelable(DefaultConstructorMarker marker) {
        this();
    }
}
