package productmodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The product whose events the product events feed shows, passed as the PRODUCT argument;
 * this app reads no field of it.
 */
public final class Product implements Parcelable {
    public static final Parcelable.Creator<Product> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
    }

    public static final class Creator implements Parcelable.Creator<Product> {
        @Override
        public Product createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Product();
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    }
}
