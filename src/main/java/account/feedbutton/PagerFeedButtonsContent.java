/*
 * Holds the arguments of one drawPagerFeedButtons call, so the composer can re-run it with a
 * Composer and a flag value when the restart scope fires.
 */
package account.feedbutton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PagerFeedButtonsContent implements Function2 {
    public final String leftBtnText;
    public final int leftBtnIcon;
    public final boolean leftBtnEnabled;
    public final Function0 onLeftBtnClicked;
    public final String rightBtnText;
    public final int rightBtnIcon;
    public final boolean rightBtnEnabled;
    public final Function0 onRightBtnClicked;
    /**
     * The caller's flag mask for the call, not the computed dirty value. The restart path adds the
     * force bit to it.
     */
    public final int changed;

    public PagerFeedButtonsContent(String leftBtnText, int leftBtnIcon, boolean leftBtnEnabled, Function0 onLeftBtnClicked, String rightBtnText, int rightBtnIcon, boolean rightBtnEnabled, Function0 onRightBtnClicked, int changed) {
        this.leftBtnText = leftBtnText;
        this.leftBtnIcon = leftBtnIcon;
        this.leftBtnEnabled = leftBtnEnabled;
        this.onLeftBtnClicked = onLeftBtnClicked;
        this.rightBtnText = rightBtnText;
        this.rightBtnIcon = rightBtnIcon;
        this.rightBtnEnabled = rightBtnEnabled;
        this.onRightBtnClicked = onRightBtnClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PagerFeedButtons.invokePagerFeedButtons(this.leftBtnText, this.leftBtnIcon, this.leftBtnEnabled, this.onLeftBtnClicked, this.rightBtnText, this.rightBtnIcon, this.rightBtnEnabled, this.onRightBtnClicked, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
