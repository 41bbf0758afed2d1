/*
 * Assigns the given ConfirmCloudKeyPresenter to a ConfirmCloudKeyActivity's public presenter
 * field; nothing is checked or created here.
 */
package app.cloudkey.inject;

import confirmkey.ConfirmCloudKeyPresenter;

import com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity;

public final class ConfirmCloudKeyInjector {
    public static void injectModel(ConfirmCloudKeyActivity activity, ConfirmCloudKeyPresenter presenter) {
        activity.presenter = presenter;
    }
}
