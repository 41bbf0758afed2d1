package app.onboarding;

import app.passport.PassportPresenter;

/**
 * Внедряет презентер в {@link OwnerDetailsStepFragment}.
 */
public final class OwnerDetailsStepInjector {

    /**
     * Присваивает презентер фрагменту {@link OwnerDetailsStepFragment}.
     * */
    public static void injectPresenter(
            OwnerDetailsStepFragment fragment,
            PassportPresenter presenter
    ) {
        // Overwrites any earlier presenter. It must run before onViewCreated, where getPresenter
        // throws if presenter is unset.
        fragment.presenter = presenter;
    }
}
