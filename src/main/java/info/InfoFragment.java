package info;

import androidx.fragment.app.Fragment;

/**
 * A main screen of the navigation: like FeedFragment, back pressed on it goes to
 * MorePresenter.onMainScreenBackPressed (NavigationActivity.updateBackButton) instead of closing
 * the current screen.
 */
public abstract class InfoFragment extends Fragment {
}
