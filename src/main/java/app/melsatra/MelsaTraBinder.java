/*
 * Assigns a CorpCardDelegate into a MelsaTraListFragment's delegate field from outside the
 * fragment.
 */
package app.melsatra;

import com.melrinia.mobile.presentation.feature.corporate_cards.list.MelsaTraListFragment;

import delegates.CorpCardDelegate;

public final class MelsaTraBinder {
    public static void setDelegate(MelsaTraListFragment sbpCustomerViewFragment, CorpCardDelegate melsaTraDelegate) {
        sbpCustomerViewFragment.delegate = melsaTraDelegate;
    }
}
