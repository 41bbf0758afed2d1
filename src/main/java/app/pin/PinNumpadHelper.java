/*
 * Sets the label of a Numpad's cancel button, after rejecting a null numpad or text; the shared
 * INSTANCE holds no state.
 */
package app.pin;

import com.melrinia.mobile.presentation.component.view.pin.Numpad;

import kotlin.jvm.internal.Intrinsics;

public final class PinNumpadHelper {

    public static final PinNumpadHelper INSTANCE = new PinNumpadHelper();

    private PinNumpadHelper() {
    }

    public static final void applyCancelButtonText(Numpad numpad, String text) {
        Intrinsics.checkNotNullParameter(numpad, "numpad");
        Intrinsics.checkNotNullParameter(text, "text");

        numpad.setCancelButtonText(text);
    }
}
