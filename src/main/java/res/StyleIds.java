package res;

import com.melrinia.mobile.R;

/**
 * Style resource ids, each pointing at R.style.
 */
public final class StyleIds {
    public static final int popup_animation = R.style.PopupAnimation;

    private StyleIds() {
    }
}
