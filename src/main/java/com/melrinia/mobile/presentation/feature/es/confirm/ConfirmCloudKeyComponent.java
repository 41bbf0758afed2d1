package com.melrinia.mobile.presentation.feature.es.confirm;

import cloudkey.CloudKey;

/**
 * Subcomponent of the cloud key confirmation ({@link ConfirmCloudKeyActivity}). Its builder takes
 * the screen's arguments.
 */
public interface ConfirmCloudKeyComponent {
    void inject(ConfirmCloudKeyActivity activity);

    interface Builder {
        Builder key(CloudKey key);
        ConfirmCloudKeyComponent build();
    }
}
