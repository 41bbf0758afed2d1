/*
 * Wraps a Fragment with a view binding and the BaseView calls. Injection happens on each attach,
 * in onAttach before super.onAttach, through injectComponent into the injectDependencies hook.
 * Error methods turn an AppError into text with requireContext and then take the same route as
 * plain messages, so a host only ever receives strings or resource ids. setProgressVisible has no
 * fallback and does nothing without a BindingActivity host.
 */
package app.ui.base;

import mvp.BaseView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding2.FragmentArgumentsKt;
import app.di.AppComponent;
import app.di.AppComponentProvider;

import infodialog.InfoDialog;

import app.error.AppError;
import util.DialogHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment whose binding exists from onCreateView until onDestroyView(). Messages go to a
 * BindingActivity host when there is one, otherwise to the fragment's own dialogs and toasts.
 */
public abstract class BindingFragment<B extends androidx.viewbinding.ViewBinding> extends Fragment implements BaseView {
    /**
     * Inflates the binding from the inflater that onCreateView receives; the container is not
     * passed on, so the binder alone decides how the layout is built.
     */
    private final Function1<LayoutInflater, B> binder;
    /**
     * Cleared in onDestroyView so the fragment does not keep the old view hierarchy once that view
     * is destroyed.
     */
    private B binding;

    public BindingFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.binder = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    /**
     * Same lookup as the other base classes: a null context, an application that is not an
     * AppComponentProvider, or a null component all throw IllegalStateException.
     */
    private final AppComponent requireAppComponent() {
        Context applicationContext;
        Context context = getContext();
        AppComponentProvider appComponentProvider = null;
        if (context == null || (applicationContext = context.getApplicationContext()) == null) {
            applicationContext = null;
        }
        if (applicationContext instanceof AppComponentProvider) {
            appComponentProvider = (AppComponentProvider) applicationContext;
        }
        AppComponent component = appComponentProvider != null ? appComponentProvider.getComponent() : null;
        if (component != null) {
            return component;
        }
        throw new IllegalStateException("Не найден компонент модуля presentation");
    }

    @Override
    public void showCancellableError(AppError exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Resolving the text first means the host, if any, receives a String and not an AppError.
        showCancellableMessage(exception.getMessage(context), cancelActionListener);
    }

    @Override
    public void showMessageRes(int stringId) {
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showMessageRes(stringId);
        } else {
            DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, getString(stringId), 0, false, null, 14, null);
            // Fallback dialog shown through the parent fragment manager, tagged by
            // DialogHost.tagOf.
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    /** The host activity as an AppCompatActivity; null when unattached or of another kind. */
    protected final androidx.appcompat.app.AppCompatActivity getAppCompatActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) activity : null;
    }

    /**
     * Null when detached or hosted by another activity type; the message and toast methods then
     * fall back to the fragment's own UI.
     */
    protected final BindingActivity<?> getHostActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BindingActivity) {
            return (BindingActivity<?>) activity;
        }
        return null;
    }

    @Override
    public void showCancellableMessageRes(int stringId, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showCancellableMessageRes(stringId, cancelActionListener);
        } else {
            DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, getString(stringId), 0, false, null, 14, null);
            ((InfoDialog) dialog).setCancelActionListener(cancelActionListener);
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    /**
     * Throws before onCreateView and after onDestroyView().
     */
    protected final B getBinding() {
        B b = this.binding;
        if (b == null) {
            // Callers get IllegalArgumentException here, not IllegalStateException.
            throw new IllegalArgumentException("Required value was null.");
        }
        return b;
    }

    /**
     * Called from onAttach; hands the component on to injectDependencies, whose default only
     * checks it for null.
     */
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        injectDependencies(component);
    }

    /**
     * The same hook under the name some fragments override; injectComponent calls it.
     */
    public void injectDependencies(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    @Override
    public void setProgressVisible(boolean show) {
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            // Without a BindingActivity host the request is dropped; there is no fragment-level
            // progress UI.
            hostActivity.setProgressVisible(show);
        }
    }

    @Override
    public void showToastRes(int messageResId) {
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showToastRes(messageResId);
        } else {
            FragmentArgumentsKt.showToast(this, messageResId, 0, 2, null);
        }
    }

    /**
     * With a host, both text and listener are forwarded, so the host's dialog is the one that runs
     * the callback.
     */
    @Override
    public void showCancellableMessage(String message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showCancellableMessage(message, cancelActionListener);
        } else {
            DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, message, 0, false, null, 14, null);
            ((InfoDialog) dialog).setCancelActionListener(cancelActionListener);
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    @Override
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showMessage(message);
        } else {
            DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, message, 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs before super.onAttach, so members a subclass injects are set before the framework
        // callbacks that follow; a fragment attached again is injected again.
        injectComponent(requireAppComponent());
        super.onAttach(context);
    }

    @Override
    public void showError(AppError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Goes through showMessage, so it uses the same host-or-own-dialog choice.
        showMessage(exception.getMessage(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new binding is inflated for each view creation. Any previous one was cleared in onDestroyView().
        this.binding = this.binder.invoke(inflater);
        // Returns the root of the binding just created, which becomes the fragment's view.
        return getBinding().getRoot();
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showToast(message);
        } else {
            FragmentArgumentsKt.showToastText(this, message, 0, 2, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; any later getBinding call throws until onCreateView runs
        // again.
        this.binding = null;
    }
}
