package com.melrinia.mobile.presentation.feature.es.select;

/**
 * Subcomponent of the signing key selection ({@link SelectSignKeyActivity}), made by its factory.
 */
public interface SelectSignKeyComponent {
    void inject(SelectSignKeyActivity activity);

    interface Factory {
        SelectSignKeyComponent create();
    }
}
