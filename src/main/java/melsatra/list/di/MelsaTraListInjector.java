/*
 * Exposes a single inject method that takes a MelsaTraListFragment, for dependency injection.
 */
package melsatra.list.di;

import com.melrinia.mobile.presentation.feature.corporate_cards.list.MelsaTraListFragment;

public interface MelsaTraListInjector {
    void inject(
            MelsaTraListFragment fragment
    );
}
