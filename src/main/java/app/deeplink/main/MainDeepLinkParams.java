package app.deeplink.main;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

/**
 * Deep link to the main notifications list, opened after login when a main-channel notification
 * was tapped while logged out. It carries no data.
 */
public final class MainDeepLinkParams implements DeepLinkParams {
    public static final Parcelable.Creator<MainDeepLinkParams> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<MainDeepLinkParams> {
        @Override
        public final MainDeepLinkParams createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new MainDeepLinkParams();
        }

        @Override
        public final MainDeepLinkParams[] newArray(int size) {
            return new MainDeepLinkParams[size];
        }
    }
}
