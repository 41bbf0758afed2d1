package app.letters.inject;

import app.letter.LetterPresenter;

import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;

/**
 * Внедрение зависимостей в {@link LetterViewActivity}
 */
public final class LetterViewInjector {

    /**
     * Внедряет зависимости в {@link LetterViewActivity}.
     *
     * @param activity активность просмотра письма
     */
    public static void inject(LetterViewActivity activity, LetterPresenter presenter) {
        // Assigns the field directly with no null check and replaces any presenter already set.
        activity.presenter = presenter;
    }

}
