package rentelio;

import app.rentelio.RenteLioPresenter;

/**
 * Writes the presenter field that getPresenter reads; until this runs, getPresenter throws.
 */
public final class RenteLioFragmentSetter {

    /**
     * Field setter methods
     */
    public static void setPresenter(RenteLioFragment fragment, RenteLioPresenter value) {
        fragment.presenter = value;
    }
}
