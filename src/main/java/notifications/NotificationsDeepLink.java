/*
 * A deep link without data whose parcel form is a single int. writeToParcel writes 1, and the
 * Creator reads that int back and discards it, so the write and the read stay in step. Every
 * instance equals every other, and hashCode is the class's hash, which keeps hashing consistent
 * with equals.
 */
package notifications;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

import kotlin.jvm.internal.Intrinsics;

/** The deep link to the list of notifications; it carries no data. */
public final class NotificationsDeepLink implements DeepLinkParams {
    public static final Parcelable.Creator<NotificationsDeepLink> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The int is a placeholder; its value is never read back.
        dest.writeInt(1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NotificationsDeepLink;
    }

    @Override
    public int hashCode() {
        return NotificationsDeepLink.class.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationsDeepLink()";
    }

    public static final class Creator implements Parcelable.Creator<NotificationsDeepLink> {
        @Override
        public NotificationsDeepLink createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new NotificationsDeepLink();
        }

        @Override
        public NotificationsDeepLink[] newArray(int size) {
            return new NotificationsDeepLink[size];
        }
    }
}
