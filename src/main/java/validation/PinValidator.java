package validation;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a new PIN: one whose digits are all the same, or run straight up or down (1111, 1234,
 * 9876), is too simple.
 */
public final class PinValidator {

    /** The string resource that explains the rejection, or null when the PIN is acceptable. */
    public final Integer validate(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        return isTooSimple(pin) ? Integer.valueOf(R.string.pin_too_simple) : null;
    }

    private static boolean isTooSimple(String pin) {
        if (pin.length() < 2) {
            return false;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        return same || up || down;
    }
}
