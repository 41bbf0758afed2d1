/*
 * Adapts BottomSheetBehavior's two-method callback to a single listener that receives each new
 * sheet state as an Integer.
 */
package app.binding2;

import kotlin.Unit;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;

public final class BottomSheetKt {
    /**
     * Each call adds another callback and nothing here removes one, so two calls deliver every
     * state change twice.
     */
    public static final void addStateListener(BottomSheetBehavior<?> $this$addStateListener, Function1<? super Integer, Unit> listener) {
        $this$addStateListener.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Only state changes are forwarded.
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                listener.invoke(newState);
            }
        });
    }
}
