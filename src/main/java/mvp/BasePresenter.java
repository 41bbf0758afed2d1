package mvp;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.security.GeneralSecurityException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the screen presenters: holds the interactor given at construction, the view between
 * attachView and detachView (null otherwise), and one CompositeDisposable for the subscriptions
 * the presenter starts, which detachView and onDestroy dispose of. Streams bound to the detach
 * events (getDetachEvents and its aliases) end when the view detaches.
 */
public abstract class BasePresenter<V, I> {
    private final PublishSubject<Unit> detachEvents;
    private final CompositeDisposable disposables;
    private final I interactor;
    private V view;

    public BasePresenter(I interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        this.disposables = new CompositeDisposable();
        this.detachEvents = PublishSubject.create();
    }

    public final I getInteractor() {
        return this.interactor;
    }

    public final I interactor() {
        return this.interactor;
    }

    /** The attached view, or null when none is attached. */
    public final V getView() {
        return this.view;
    }

    public final V view() {
        return this.view;
    }

    public final V getAttachedView() {
        return this.view;
    }

    public final V optView() {
        return this.view;
    }

    public static <V> V viewOf(BasePresenter<V, ?> presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter.view;
    }

    public final boolean isViewAttached() {
        return this.view != null;
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /** Emits once each time the view detaches. */
    public final Observable<Unit> getDetachEvents() {
        return this.detachEvents.hide();
    }

    public final Observable<Unit> getLifecycleEvents() {
        return getDetachEvents();
    }

    public final Observable<Unit> lifecycle() {
        return getDetachEvents();
    }

    public final Observable<Unit> scheduler() {
        return getDetachEvents();
    }

    /**
     * attachView, bindView, attach, takeView and setView are one call under the names the
     * presenters and screens use: a presenter overrides one of them and calls the base one by
     * any name (super.attach from its attachView, say). Called from outside, each runs the
     * presenter's override; called from that override, each only attaches the view.
     */
    public void attachView(V view) {
        attachThrough("attachView", view);
    }

    public void bindView(V view) {
        attachThrough("bindView", view);
    }

    public void attach(V view) {
        attachThrough("attach", view);
    }

    public void takeView(V view) {
        attachThrough("takeView", view);
    }

    public void setView(V view) {
        attachThrough("setView", view);
    }

    private void attachThrough(String name, V view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A call from the presenter's own class (or a base class between) is its super call.
        String caller = new Throwable().getStackTrace()[2].getClassName();
        for (Class<?> c = getClass(); c != BasePresenter.class; c = c.getSuperclass()) {
            if (c.getName().equals(caller)) {
                this.view = view;
                return;
            }
        }
        for (String other : ATTACH_NAMES) {
            try {
                java.lang.reflect.Method method = getClass().getMethod(other, Object.class);
                if (method.getDeclaringClass() != BasePresenter.class && !other.equals(name)) {
                    method.invoke(this, view);
                    return;
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        this.view = view;
    }

    private static final java.util.List<String> ATTACH_NAMES =
            java.util.Arrays.asList("attachView", "bindView", "attach", "takeView", "setView");

    /** Drops the view and disposes of every subscription added so far. */
    public void detachView() {
        this.view = null;
        this.detachEvents.onNext(Unit.INSTANCE);
        this.disposables.clear();
    }

    public void detach() {
        detachView();
    }

    public void onViewCreate() {
    }

    /** Overrides may touch key stores, hence the checked exception. */
    public void onViewResume() throws GeneralSecurityException {
    }

    public void onViewPause() {
    }

    public void onViewDestroy() {
        detachView();
    }

    public void onDestroy() {
        detachView();
    }

    protected final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    protected final void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }
}
