package input.widget;

import app.resource.ids.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A delegate that implements a button that is placed inside a text input layout.
 */

public final class ButtonAction
  extends ListenerActionDelegate
{
  private Function0<Unit> onActionListener;

  /**
   * Bit 1 of the mask replaces clickOnRelease with false.
   */
  public ButtonAction(boolean clickOnRelease, Function0 onActionListener, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : clickOnRelease, onActionListener);
  }

  /**
   * getActionListener returns the listener set most recently here, not necessarily the one given
   * to the constructor.
   */
  public void setOnActionListener(Function0<Unit> function0) {
    Intrinsics.checkNotNullParameter(function0, "<set-?>");
    this.onActionListener = function0;
  }

  @Override
  public Function0<Unit> getActionListener() {
    return this.onActionListener;
  }

  /**
   * @param onActionListener Callback that gets invoked once the action is triggered.
   */

  /** A button that acts on press (clickOnRelease false, the default). */
  public ButtonAction(Function0<Unit> onActionListener) {
    this(false, onActionListener);
  }

  public ButtonAction(boolean clickOnRelease, Function0<Unit> onActionListener) {
    // The base receives the listener before the null check below runs.
    super(DrawableRes.ic_action, onActionListener, clickOnRelease);
    Intrinsics.checkNotNullParameter(onActionListener, "onActionListener");
    this.onActionListener = onActionListener;
  }
}
