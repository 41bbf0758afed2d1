package app.ui.util;

/**
 * Tells from a taxpayer number (INN) whether a KPP goes with it: organisations (10-digit INN)
 * have a KPP, persons (12-digit INN) have none.
 */
public final class KppChecker {
    public static final KppChecker INSTANCE = new KppChecker();

    private KppChecker() {
    }

    /** True for a person's INN (12 characters), which takes no KPP. */
    public final boolean isKppNotRequired(String inn) {
        return inn != null && inn.length() == 12;
    }
}
