/*
 * Kotlin-friendly helpers for the fragment result API. Both go through the fragment's parent
 * FragmentManager, so a sender and a listener registered on that manager meet under the same
 * request key. The listener is registered with the fragment as lifecycle owner and forwards each
 * key and bundle to the Kotlin function.
 */
package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentKt {
    public static final void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    public static final void setFragmentResultListener(final Fragment fragment, String requestKey, final Function2<? super String, ? super Bundle, Unit> listener) {
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String key, Bundle result) {
                FragmentKt.setFragmentResultListener$lambda$1(listener, key, result);
            }
        });
    }

    private static final void setFragmentResultListener$lambda$1(Function2 listener, String requestKey, Bundle result) {
        listener.invoke(requestKey, result);
    }
}
