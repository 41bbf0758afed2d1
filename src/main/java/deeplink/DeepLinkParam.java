package deeplink;

import android.os.Parcelable;

/**
 * A deep link's destination as the client selection and the main screen name it; every
 * {@link db.DeepLinkParams} the sign-in screens pass on is one.
 */
public interface DeepLinkParam extends Parcelable {
}
