/*
 * Maps a letter model to a View visibility constant: 0 (VISIBLE) only for an important letter, and
 * 8 (GONE) for null or any other letter.
 */
package app.binding2;

import letter.model.LetterScreenModel;

public final class ViewVisibilityKt {
    public static final int visibilityOf(LetterScreenModel letterScreenModel) {
        return letterScreenModel == null ? 8 : letterScreenModel.isImportant() ? 0 : 8;
    }
}
