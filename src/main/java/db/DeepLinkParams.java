package db;

import android.os.Parcelable;

/**
 * Where a deep link asks the app to go once the user has signed in. Screens of the sign-in flow
 * pass it on from one to the next as an intent extra; each destination is its own Parcelable.
 */
public interface DeepLinkParams extends Parcelable, deeplink.DeepLinkParam {
}
