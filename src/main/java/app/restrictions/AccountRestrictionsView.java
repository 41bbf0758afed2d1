package app.restrictions;

import mvp.BaseView;

/**
 * The account restrictions screen: shows the list of restrictions (headers by kind, expandable rows).
 */
public interface AccountRestrictionsView extends BaseView {
    void showState(RestrictionsState state);
}
