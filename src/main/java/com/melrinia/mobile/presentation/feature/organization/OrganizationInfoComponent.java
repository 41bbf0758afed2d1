package com.melrinia.mobile.presentation.feature.organization;

/**
 * Subcomponent of the organization info ({@link OrganizationInfoActivity}).
 */
public interface OrganizationInfoComponent {
    void inject(OrganizationInfoActivity activity);
}
