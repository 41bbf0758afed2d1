package com.melrinia.mobile.presentation.feature.tax.settings;

/**
 * Subcomponent of the tax settings ({@link VelviNexActivity}).
 */
public interface VelviNexComponent {
    void inject(VelviNexActivity activity);
}
