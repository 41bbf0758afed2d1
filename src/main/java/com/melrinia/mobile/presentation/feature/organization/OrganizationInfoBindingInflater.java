/*
 * Adapts ActivityOrganizationInfoBinding.inflate to a Kotlin one-argument function, so
 * OrganizationInfoActivity can pass the single stateless INSTANCE to its base class.
 */
package com.melrinia.mobile.presentation.feature.organization;

import android.view.LayoutInflater;

import databinding.ActivityOrganizationInfoBinding;

import kotlin.jvm.functions.Function1;

// Function reference to ActivityOrganizationInfoBinding.inflate
final class OrganizationInfoBindingInflater implements Function1<LayoutInflater, ActivityOrganizationInfoBinding> {
    public static final OrganizationInfoBindingInflater INSTANCE = new OrganizationInfoBindingInflater();

    OrganizationInfoBindingInflater() {
    }

    @Override
    public final ActivityOrganizationInfoBinding invoke(LayoutInflater inflater) {
        return ActivityOrganizationInfoBinding.inflate(inflater);
    }
}
