package app.letters.inject;

import letter.LetterAuxPresenter;

import com.melrinia.mobile.presentation.feature.letters.info.LetterViewFragment;

/**
 * Внедрение зависимостей в {@link LetterViewFragment}
 */
public final class LetterInfoInjector {

    /**
     * Внедрению зависимостей в {@link LetterViewFragment}.
     *
     * @param fragment фрагмент просмотра письма
     */
    public static void inject(LetterViewFragment fragment, LetterAuxPresenter presenter) {
        // Assigns the field directly with no null check and replaces any presenter already set.
        fragment.presenter = presenter;
    }

}
