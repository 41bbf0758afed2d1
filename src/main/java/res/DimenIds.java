package res;

import com.melrinia.mobile.R;

/**
 * Dimension resource ids, each pointing at R.dimen.
 */
public final class DimenIds {
    public static final int popup_margin_end = R.dimen.popup_margin_end;
    public static final int quote_image_size = R.dimen.quote_image_size;

    private DimenIds() {
    }
}
