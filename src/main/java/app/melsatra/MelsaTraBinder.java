package app.melsatra;

import com.melrinia.mobile.presentation.feature.corporate_cards.list.SbpCustomerViewFragment;

import app.cards.MelsaTraDelegate;

public final class MelsaTraBinder {
    /**
     * Assigns the delegate field directly, replacing any delegate the fragment already held.
     */
    public static void setDelegate(SbpCustomerViewFragment sbpCustomerViewFragment, MelsaTraDelegate melsaTraDelegate) {
        sbpCustomerViewFragment.delegate = melsaTraDelegate;
    }
}
