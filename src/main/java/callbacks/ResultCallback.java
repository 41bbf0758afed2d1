/*
 * Declares a callback that gets a LettersListFragment result or is injected into one, built
 * through a nested builder set from LetterTab values.
 */
package callbacks;

import app.letters.LettersListFragment;

import tabs.LetterTab;

public interface ResultCallback {
    void onResult(LettersListFragment letters);

    public interface CallbackBuilder {
        CallbackBuilder withConfig(LetterTab item);

        ResultCallback build();
        CallbackBuilder tab(LetterTab tab);
    }

    void inject(LettersListFragment fragment);
}
