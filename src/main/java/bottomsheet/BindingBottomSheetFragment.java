/*
 * Base bottom sheet for screens built on a view binding. onCreateView builds the binding with the
 * supplied binder function, onDestroyView clears it, and getBinding guards access in between.
 * Dependencies are passed to injectComponent during onAttach, taken from the component held by the
 * application context. Message, toast and error calls go to the host activity when it is a
 * BindingActivity, and otherwise fall back to an InfoDialog or a toast on this fragment; progress
 * calls are only forwarded. The helpers reach the BottomSheetBehavior through the layout params of
 * the root's parent to set width, peek height and maximum height.
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.base.BindingActivity;
import app.di.AppComponent;
import app.di.AppComponentProvider;
import infodialog.InfoDialog;
import app.error.AppError;
import extensions.ActivityLinkKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.binding2.FragmentArgumentsKt;
import kotlin.jvm.functions.Function1;
import mvp.BaseView;
import app.ui.util.UiUtils;
import util.DialogHost;
import androidx.viewbinding.ViewBinding;

public abstract class BindingBottomSheetFragment<B extends ViewBinding> extends BottomSheetDialogFragment implements BaseView {
    /**
     * Maps an inflater to a new binding; it is invoked once for each onCreateView.
     */
    private final Function1<LayoutInflater, B> binder;
    /**
     * Null before the first onCreateView and again after onDestroyView; read it through
     * getBinding.
     */
    private B binding;

    public BindingBottomSheetFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        // The double cast only narrows the wildcard signature to the field type. Generics are
        // erased, so the cast does nothing at run time.
        this.binder = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    /**
     * Requires the application context to implement AppComponentProvider and return a non-null
     * component. It throws IllegalStateException if there is no context yet, if the application is
     * not a provider, or if the provider returns null.
     */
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

    // Passes the screen width to the behavior of the enclosing bottom sheet.
    private final void applyMaxWidth() {
        CoordinatorLayout.Behavior behavior;
        // The behavior sits on the layout params of the root's parent, not on the root itself.
        // This is why the lookup goes one level up.
        ViewParent parent = getBinding().getRoot().getParent();
        ViewGroup.LayoutParams layoutParams = null;
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            layoutParams = view.getLayoutParams();
        }
        CoordinatorLayout.LayoutParams coordinatorParams = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (coordinatorParams != null) {
            behavior = coordinatorParams.getBehavior();
        } else {
            behavior = null;
        }
        // If any link is missing (a non-View parent, params that are not CoordinatorLayout params,
        // or a different behavior type), nothing changes. For example, on a display 1080 px wide,
        // the sheet may grow to 1080 px.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).setMaxWidth(getResources().getDisplayMetrics().widthPixels);
        }
    }

    @Override
    public void onStart() {
        // This runs on every start, so the display width is read again whenever the sheet comes
        // back to the foreground.
        super.onStart();
        // applyMaxWidth reads the binding, so this must not run after onDestroyView() has cleared it.
        applyMaxWidth();
    }

    @Override
    public void showMessageRes(int message) {
        // The activity gets the raw resource id. The string is resolved here only for the fallback
        // dialog.
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.showMessageRes(message);
            return;
        }
        InfoDialog.Companion companion = InfoDialog.Companion;
        String text = getString(message);
        DialogFragment dialog = InfoDialog.Companion.newInstance$default(companion, text, 0, false, null, 14, null);
        // The dialog goes to the parent fragment manager, the same one that holds this sheet, not
        // to the sheet's child manager.
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void setProgressVisible(boolean lock) {
        // With no BindingActivity host the call is dropped, because this class has no progress
        // indicator of its own.
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            activity.setProgressVisible(lock);
        }
    }

    /**
     * Returns null when the fragment is detached (getActivity() is null) or when the host is
     * another activity type. Every BaseView method here picks delegation or fallback from this
     * result.
     */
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
            // The fallback toast is shown from this fragment through the FragmentArguments
            // extension.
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
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are set before any superclass
        // attach logic. BindingDialogFragment instead injects in onCreate().
        injectComponent(findAppComponent());
        super.onAttach(context);
    }

    @Override
    public void showToast(String message) {
        // A null message is rejected with an exception before any delegation.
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
        // requireContext throws if the fragment is detached. Routing through
        // showCancellableMessage keeps delegation and fallback in one place.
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
            // In the fallback, the cancel listener is set on the dialog after it is created, and
            // the cast expects newInstance to return an InfoDialog. When an activity handles the
            // message, it receives the listener directly.
            DialogFragment dialog = InfoDialog.Companion.newInstance$default(InfoDialog.Companion, message, 0, false, null, 14, null);
            ((InfoDialog) dialog).setCancelActionListener(cancelActionListener);
            dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
        }
    }

    @Override
    public void showCancellableMessageRes(int stringId, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        // getString throws Resources.NotFoundException for an unknown id.
        showCancellableMessage(getString(stringId), cancelActionListener);
    }

    @Override
    public void showError(AppError appError) {
        // requireContext throws IllegalStateException when the fragment is not attached, so errors
        // can't be shown once it is detached.
        Context context = requireContext();
        showMessage(appError.getMessage(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindingActivity<?> activity = getBindingActivity();
        if (activity != null) {
            // Only a BindingActivity host is linked; with any other host this step is skipped.
            ActivityLinkKt.attach(this, activity);
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView(). Outside that window this throws
     * IllegalArgumentException.
     */
    protected final B getBinding() {
        B binding = this.binding;
        if (binding != null) {
            return binding;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    /**
     * Hook for subclasses to store their dependencies; the default ignores the component. It is
     * called before super.onAttach, so an override must not rely on state that attach sets up.
     */
    public void injectComponent(AppComponent appComponent) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Only the inflater reaches the binder; the container and the saved state go unused here.
        // A fresh binding replaces any earlier one.
        this.binding = this.binder.invoke(layoutInflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view tree be collected while the fragment
        // instance stays alive. From here on, getBinding throws until the next onCreateView.
        this.binding = null;
    }

    /**
     * Sets the sheet's collapsed (peek) height, in pixels. Must be called while the view exists;
     * does nothing without a BottomSheetBehavior on the parent.
     */
    protected final void applyPeekHeight(int peekHeight) {
        // Uses the same parent-to-behavior lookup as applyMaxWidth, written as a single condition.
        ViewParent parent = getBinding().getRoot().getParent();
        ViewGroup.LayoutParams layoutParams = parent instanceof View ? ((View) parent).getLayoutParams() : null;
        if (layoutParams instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior()).setPeekHeight(peekHeight);
        }
    }

    /** Closes the sheet. */
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Sets peek height and maximum height to the same pixel value from UiUtils.percentToPixels, so
     * the sheet opens at that height and can't be dragged taller. For example, 50 gives one pixel
     * value that is used for both. It requires a live binding and does nothing without a
     * BottomSheetBehavior.
     */
    protected final void setSheetHeight(int percentage) {
        CoordinatorLayout.Behavior behavior;
        ViewParent parent = getBinding().getRoot().getParent();
        ViewGroup.LayoutParams layoutParams = null;
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            layoutParams = view.getLayoutParams();
        }
        CoordinatorLayout.LayoutParams coordinatorParams = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (coordinatorParams == null) {
            behavior = null;
        } else {
            behavior = coordinatorParams.getBehavior();
        }
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            UiUtils uiUtils = UiUtils.INSTANCE;
            bottomSheetBehavior.setPeekHeight(uiUtils.percentToPixels(percentage));
            bottomSheetBehavior.setMaxHeight(uiUtils.percentToPixels(percentage));
        }
    }
}
