/*
 * Supplies the view binding for NavigationActivity. The one shared INSTANCE is handed to the base
 * class constructor, and each invoke inflates a fresh ActivityNavigationBinding from the given
 * LayoutInflater. A null inflater throws NullPointerException.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import databinding.ActivityNavigationBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ActivityNavigationInflater implements Function1<LayoutInflater, ActivityNavigationBinding> {
    public static final ActivityNavigationInflater INSTANCE = new ActivityNavigationInflater();

    ActivityNavigationInflater() {
    }

    @Override
    public final ActivityNavigationBinding invoke(LayoutInflater p0) {

        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityNavigationBinding.inflate(p0);
    }
}
