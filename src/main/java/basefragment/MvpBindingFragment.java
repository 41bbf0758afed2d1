package basefragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.base.BindingFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import presenters.MvpPresenter;

/**
 * A BindingFragment with a presenter (getMvpPresenter), which it ends when the fragment is
 * destroyed. A control the user has just used can be locked until the presenter shows the answer
 * (handleViewClick): showing the new state unlocks it.
 */
public abstract class MvpBindingFragment<B extends ViewBinding> extends BindingFragment<B> {

    public MvpBindingFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    public abstract MvpPresenter<?> getMvpPresenter();

    /** The binding (getBinding), under the name some screens use. */
    protected final B getVb() {
        return getBinding();
    }

    /** Locks the control until the screen shows the presenter's answer (setEnabled again). */
    protected final void handleViewClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setEnabled(false);
    }

    protected final void changeCheckBoxLock(View view) {
        handleViewClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpPresenter().onDestroy();
    }
}
