/*
 * Plain dialog version of the bottom sheet base. A binder function builds the view binding in
 * onCreateView, and getBinding fails when no binding exists. Dependencies are injected at the end
 * of onCreate from the component on the application context. Message, toast and error calls go to
 * a BindingActivity host when there is one, and otherwise fall back to an InfoDialog or a toast;
 * progress calls are only forwarded.
 */
package bottomsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.BindingActivity;
import app.di.AppComponent;
import app.di.AppComponentProvider;
import infodialog.InfoDialog;
import app.error.AppError;
import extensions.ActivityLinkKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.binding2.FragmentArgumentsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mvp.BaseView;
import util.DialogHost;
import androidx.viewbinding.ViewBinding;

@SuppressLint({"Registered"})
public abstract class BindingDialogFragment<B extends ViewBinding> extends DialogFragment implements BaseView {
    private final Function1<LayoutInflater, B> binder;
    // Set in onCreateView and never cleared in this class, so after the view is destroyed it still
    // refers to the last binding.
    private B binding;

    public BindingDialogFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        // The cast only narrows the wildcard signature; it has no run-time effect because of
        // erasure.
        this.binder = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    // Throws IllegalStateException unless the application context is an AppComponentProvider with
    // a non-null component. Because onCreate calls it, a missing component stops creation.
    private final AppComponent findAppComponent() {
        Context context = getContext();
        AppComponentProvider appComponentProvider = null;
        Context applicationContext = context == null ? null : context.getApplicationContext();
        if (applicationContext instanceof AppComponentProvider) {
            appComponentProvider = (AppComponentProvider) applicationContext;
        }
        AppComponent appComponent = appComponentProvider != null ? appComponentProvider.getAppComponent() : null;
        if (appComponent != null) {
            return appComponent;
        }
        throw new IllegalStateException("Не найден компонент модуля presentation");
    }

    @Override
    public void showMessageRes(int message) {
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.showMessageRes(message);
            return;
        }
        InfoDialog.Companion companion = InfoDialog.Companion;
        String text = getString(message);
        DialogFragment dialog = InfoDialog.Companion.newInstance$default(companion, text, 0, false, null, 14, null);
        // The fallback dialog is added to the parent fragment manager, beside this dialog rather
        // than inside it.
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void setProgressVisible(boolean lock) {
        // Without a BindingActivity host, progress requests are dropped.
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.setProgressVisible(lock);
        }
    }

    // Null when the fragment is detached or hosted by another activity type. Every BaseView method
    // here branches on this result.
    protected final BindingActivity<?> getBindingActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BindingActivity) {
            return (BindingActivity) activity;
        }
        return null;
    }

    @Override
    public void showToastRes(int message) {
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.showToastRes(message);
        } else {
            FragmentArgumentsKt.showToast$default(this, message, 0, 2, null);
        }
    }

    @Override
    public void showMessage(String message) {
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.showMessage(message);
        } else {
            DialogFragment dialog = InfoDialog.Companion.newInstance$default(InfoDialog.Companion, message, 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.showToast(message);
        } else {
            FragmentArgumentsKt.showToast$default(this, message, 0, 2, null);
        }
    }

    @Override
    public void showCancellableError(AppError exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        // requireContext throws when the fragment is detached. The resolved text then follows the
        // same route as showCancellableMessage.
        showCancellableMessage(exception.getMessage(requireContext()), cancelActionListener);
    }

    @Override
    public void showCancellableMessage(String message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.showCancellableMessage(message, cancelActionListener);
        } else {
            // The cancel listener is attached only in this fallback; the cast expects newInstance
            // to return an InfoDialog.
            DialogFragment dialog = InfoDialog.Companion.newInstance$default(InfoDialog.Companion, message, 0, false, null, 14, null);
            ((InfoDialog) dialog).setCancelActionListener(cancelActionListener);
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    @Override
    public void showCancellableMessageRes(int stringId, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        showCancellableMessage(getString(stringId), cancelActionListener);
    }

    @Override
    public void showError(AppError appError) {
        Context context = requireContext();
        showMessage(appError.getMessage(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            ActivityLinkKt.attach(this, activity);
        }
        // Injection follows super.onCreate and the activity link, so injected fields are unset before
        // this point. Throws if no component is found.
        injectComponent(findAppComponent());
    }

    // Before the first onCreateView this throws UninitializedPropertyAccessException naming
    // binding. The return after that call is never reached, because the call always throws.
    protected final B getBinding() {
        B binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    // Subclasses override this to store their dependencies; the default ignores the component.
    public void injectComponent(AppComponent appComponent) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog. In that case only the
        // binding is inflated.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        this.binding = this.binder.invoke(layoutInflater);
        return getBinding().getRoot();
    }
}
