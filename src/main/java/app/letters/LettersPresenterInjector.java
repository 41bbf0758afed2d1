/*
 * Sets a LettersListFragment's public presenter field from outside. A null presenter is stored as
 * given.
 */
package app.letters;

import app.attachments2.LettersPresenter;

public final class LettersPresenterInjector {
    public static void injectPresenter(LettersListFragment instance, LettersPresenter presenter) {
        instance.presenter = presenter;
    }
}
