/*
 * Base for preference screens that sends message, error and toast requests to the host activity
 * when it is a BindingActivity, and otherwise shows its own InfoDialog or toast. Error methods
 * first turn the AppError into text with requireContext, then take the same route as plain
 * messages. Injection runs in onCreate: the application context must provide an AppComponent,
 * which goes through injectComponent to the inject hook that subclasses override. Progress has no
 * fallback, so without a BindingActivity host setProgressVisible does nothing.
 */
package app.ui.base;

import mvp.BaseView;

import app.di.AppComponent;
import app.di.AppComponentProvider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import app.binding2.FragmentArgumentsKt;

import infodialog.InfoDialog;

import app.error.AppError;
import util.DialogHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat implements BaseView {
    /**
     * Walks context, then application context, then AppComponentProvider; a detached fragment
     * (null context), an application that is not a provider, or a provider returning null all end
     * in IllegalStateException rather than a null component.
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
    public void showMessageRes(int stringId) {
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showMessageRes(stringId);
        } else {
            // Fallback when there is no BindingActivity host: the dialog is shown through the
            // parent fragment manager, tagged by DialogHost.tagOf.
            DialogFragment dialog = InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, getString(stringId), 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    @Override
    public void setProgressVisible(boolean show) {
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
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
     * Null when the fragment is detached or its activity is not a BindingActivity; the message,
     * toast and progress methods branch on this result.
     */
    protected final BindingActivity<?> getHostActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BindingActivity) {
            return (BindingActivity<?>) activity;
        }
        return null;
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
    public void showError(AppError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Resolves the error's text with the fragment's context and routes it through showMessage,
        // so it follows the same host-or-fallback choice; requireContext throws if the fragment is
        // detached.
        showMessage(exception.getMessage(context));
    }

    /**
     * Called from onCreate with the application's component; it only hands it on to inject, whose
     * default is empty.
     */
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        inject(component);
    }

    /** The screen's own injection (its subcomponent); injectComponent calls it. */
    public void inject(AppComponent component) {
    }

    /** A message whose dialog runs cancelActionListener when dismissed (the host's, else its own). */
    @Override
    public void showCancellableMessage(String message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showCancellableMessage(message, cancelActionListener);
        } else {
            InfoDialog dialog = (InfoDialog) InfoDialog.Companion.newInstance(InfoDialog.INSTANCE, message, 0, false, null, 14, null);
            dialog.setCancelActionListener(cancelActionListener);
            // The listener is attached before show, so the dialog already holds it when the user
            // dismisses it.
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    @Override
    public void showCancellableMessageRes(int stringId, Function0<Unit> cancelActionListener) {
        // Resolves the string here and reuses showCancellableMessage, so a host receives a plain
        // string rather than the resource id.
        showCancellableMessage(getString(stringId), cancelActionListener);
    }

    @Override
    public void showCancellableError(AppError exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = requireContext();
        showCancellableMessage(exception.getMessage(context), cancelActionListener);
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.showToast(message);
        } else {
            FragmentArgumentsKt.showToast$default(this, message, 0, 2, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so anything a subclass injects is not yet set in code
        // that super.onCreate triggers, and a missing component throws at this point.
        injectComponent(requireAppComponent());
    }
}
