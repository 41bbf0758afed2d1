package app.onboarding;

import app.passport.SubtitlePresenter;

/**
 * Внедряет презентер в {@link AgreementStepFragment}.
 */
public final class AgreementStepInjector extends Object {

    /**
     * Присваивает презентер фрагменту {@link AgreementStepFragment}.
     * */
    public static void injectPresenter(
            AgreementStepFragment fragment,
            SubtitlePresenter subtitlePresenter) {
        // Overwrites any earlier presenter. It must run before onViewCreated, where getPresenter
        // throws if presenter is unset.
        fragment.presenter = subtitlePresenter;
    }
}
