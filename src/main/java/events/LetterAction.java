package events;

import android.os.Parcelable;

/**
 * What happened to a letter on its screen, handed back to the letters list as the screen's result
 * (RESULT_KEY_LETTER_ACTION): reload, favourite flag changed, saved, or starred.
 */
public abstract class LetterAction implements Parcelable {
    LetterAction() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
