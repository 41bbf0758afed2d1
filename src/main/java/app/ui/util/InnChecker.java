package app.ui.util;

/**
 * Checks a taxpayer number (INN): 10 digits for an organisation or 12 for a person, with the
 * control digits the tax service's weights give.
 */
public final class InnChecker {
    public static final InnChecker INSTANCE = new InnChecker();

    private static final int[] WEIGHTS_10 = {2, 4, 10, 3, 5, 9, 4, 6, 8};
    private static final int[] WEIGHTS_11 = {7, 2, 4, 10, 3, 5, 9, 4, 6, 8};
    private static final int[] WEIGHTS_12 = {3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8};

    private InnChecker() {
    }

    /** True for a 10- or 12-digit INN whose control digits match; false for anything else. */
    public final boolean isValid(String inn) {
        if (inn == null) {
            return false;
        }
        for (int i = 0; i < inn.length(); i++) {
            if (inn.charAt(i) < '0' || inn.charAt(i) > '9') {
                return false;
            }
        }
        if (inn.length() == 10) {
            return controlDigit(inn, WEIGHTS_10) == digit(inn, 9);
        }
        if (inn.length() == 12) {
            return controlDigit(inn, WEIGHTS_11) == digit(inn, 10) && controlDigit(inn, WEIGHTS_12) == digit(inn, 11);
        }
        return false;
    }

    private static int controlDigit(String inn, int[] weights) {
        int sum = 0;
        for (int i = 0; i < weights.length; i++) {
            sum += weights[i] * digit(inn, i);
        }
        return (sum % 11) % 10;
    }

    private static int digit(String inn, int index) {
        return inn.charAt(index) - '0';
    }
}
