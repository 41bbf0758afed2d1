/*
 * Writes the given presenter straight into the activity's presenter field, with no null check, so
 * the activity uses whatever instance is passed.
 */
package app.letters.create;

import app.letter.info.LetterInfoPresenter;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

public final class LetterCreateActivityInjector {

    public static void injectPresenter(
            final LetterCreateActivity letterCreateActivity,
            final LetterInfoPresenter presenterInject) {
        letterCreateActivity.presenter = presenterInject;
    }
}
