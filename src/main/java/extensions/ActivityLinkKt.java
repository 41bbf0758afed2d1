package extensions;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.BindingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links a dialog fragment to the activity that shows it: touches and keys in the dialog's window
 * count as user interaction with the activity (so they restart its session inactivity timer, as
 * touches on the activity itself do). The link is made each time the dialog starts.
 */
public final class ActivityLinkKt {
    private ActivityLinkKt() {
    }

    public static final void attach(final DialogFragment fragment, final BindingActivity<?> activity) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                Dialog dialog = fragment.getDialog();
                Window window = dialog != null ? dialog.getWindow() : null;
                if (window == null || window.getCallback() instanceof InteractionCallback) {
                    return;
                }
                window.setCallback(new InteractionCallback(window.getCallback(), activity));
            }
        });
    }

    private static final class InteractionCallback extends WindowCallbackWrapper {
        private final BindingActivity<?> activity;

        InteractionCallback(Window.Callback wrapped, BindingActivity<?> activity) {
            super(wrapped);
            this.activity = activity;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                this.activity.onUserInteraction();
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                this.activity.onUserInteraction();
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
