package ui.base;

import state.BaseState;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ScreenController {

    /**
     * The view is held weakly so the controller does not keep it alive. The reference is empty
     * until setView is called.
     */
    private WeakReference<ScreenView> viewRef = new WeakReference(null);

    public final void setView(ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        viewRef = new WeakReference(view);
    }

    public abstract int getTitleRes();

    /**
     * The owner is held strongly, unlike the view.
     */
    private BaseState owner;
    public final void setOwner(BaseState owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }
    /**
     * Does nothing until setOwner has been called. It reports the runtime subclass, not
     * ScreenController.
     */
    public final void reportOwner() {
        if (owner != null) {
            owner.report(Reflection.getOrCreateKotlinClass(this.getClass()));
        }
    }

    public abstract Fragment getHostFragment();

    /** This step is done: its owner moves the wizard on to the following step. */
    public final void next() {
        reportOwner();
    }

    /** This step is done (next). */
    public final void complete() {
        next();
    }

    /** Attaches this step to the screen that shows it. */
    public final void attachTo(ScreenView view) {
        setView(view);
    }
}
