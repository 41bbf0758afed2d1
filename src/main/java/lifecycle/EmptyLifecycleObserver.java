/*
 * Each of its seven callbacks, from onViewCreate through onViewAnyEvent, does nothing, so an
 * instance can go where a ViewLifecycleObserver is needed but no reaction to view events is
 * wanted.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class EmptyLifecycleObserver implements ViewLifecycleObserver {
  @Override
  public void onViewCreate() {
  }

  @Override
  public void onViewStart() {
  }

  @Override
  public void onViewResume() {
  }

  @Override
  public void onViewPause() {
  }

  @Override
  public void onViewStop() {
  }

  @Override
  public void onViewDestroy() {
  }

  @Override
  public void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event) {
  }
}
