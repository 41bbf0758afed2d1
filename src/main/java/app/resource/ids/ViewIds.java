package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * View ids the screens look up, each pointing at R.id.
 */
public final class ViewIds {
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int tvAmountValue = R.id.tv_amount_value;
    public static final int tvDescriptionValue = R.id.tv_description_value;

    private ViewIds() {
    }
}
