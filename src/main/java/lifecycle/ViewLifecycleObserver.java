package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

/**
 * Observer of a view owner's lifecycle: one callback per event, plus onViewAnyEvent for every event
 * with its source.
 */
public interface ViewLifecycleObserver extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onViewCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onViewStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onViewResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onViewPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onViewStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onViewDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event);
}
