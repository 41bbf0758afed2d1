package app.binding2;

import androidx.fragment.app.Fragment;

/** A short message to the user from a fragment (a toast; see FragmentArgumentsKt.showToast). */
public final class MessagesKt {
    private MessagesKt() {
    }

    public static final void showMessage(Fragment fragment, int messageRes, int duration) {
        FragmentArgumentsKt.showToast(fragment, messageRes, duration);
    }

    /** Kotlin default-argument form: bit 1 of mask leaves the duration at its default. */
    public static void showMessage(Fragment fragment, int messageRes, int duration, int mask, Object marker) {
        FragmentArgumentsKt.showToast$default(fragment, messageRes, duration, mask, marker);
    }
}
