package com.melrinia.mobile.presentation.feature.notification.std.common;

/**
 * Subcomponent of the screen a notification opens the app with ({@link OpenApplicationActivity}).
 */
public interface OpenApplicationComponent {
    void inject(OpenApplicationActivity activity);
}
