/*
 * Base for Parcelable actions that perform navigation given a Context.
 */
package navigation;

import android.content.Context;
import android.os.Parcelable;

public abstract class NavigationAction implements Parcelable {
  public abstract void perform(Context ctx);
}
