package screen;

import android.content.Context;

/**
 * A screen that shows a loaded list: its context, and the loading, empty and pull-to-refresh
 * states its presenter switches.
 */
public interface ScreenView {
    Context getContext();

    void setLoadingVisible(boolean isVisible);

    void setEmptyVisible(boolean isVisible);

    void setRefreshing(boolean isRefreshing);
}
