package app.onboarding;

import app.passport.KeyCreationPresenter;

/**
 * Внедряет презентер в {@link KeyDetailsStepFragment}.
 */
public final class KeyDetailsStepInjector extends Object {

    /**
     * Присваивает презентер фрагменту {@link KeyDetailsStepFragment}.
     * */
    public static void injectPresenter(
            KeyDetailsStepFragment fragment,
            KeyCreationPresenter presenter) {
        // Overwrites any earlier presenter. It must run before onViewCreated, where getPresenter
        // throws if presenter is unset.
        fragment.presenter = presenter;
    }
}
