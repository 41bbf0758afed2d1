/*
 * Singleton action whose perform does nothing, for use wherever a NavigationAction is required but
 * no screen should open.
 */
package navigation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class NoOpNavigationAction extends NavigationAction {
  public static final NoOpNavigationAction INSTANCE = new NoOpNavigationAction();

  public static final Parcelable.Creator<NoOpNavigationAction> CREATOR = new NoOpActionCreator();

  private NoOpNavigationAction() {
  }

  @Override
  public void perform(Context ctx) {
  }

  public static final class NoOpActionCreator implements Parcelable.Creator<NoOpNavigationAction> {
    @Override
    public final NoOpNavigationAction createFromParcel(Parcel parcel) {
      // writeToParcel writes one int, so this read must consume it to keep the Parcel position
      // aligned for any values that follow; unparcelling always yields the shared INSTANCE.
      parcel.readInt();
      return INSTANCE;
    }

    @Override
    public final NoOpNavigationAction[] newArray(int i) {
      return new NoOpNavigationAction[i];
    }
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int i) {
    dest.writeInt(1);
  }
}
