/*
 * View contract that the sign-key presenter and callback drive, toggling progress and reporting a
 * saved key.
 */
package app.signkey;

import mvp.BaseView;

public interface SignKeyView extends BaseView {
    void onSignKeySaved();

    void setProgressVisible(boolean z);
}
