/*
 * Singleton function object that turns a LayoutInflater into the toolbar-and-container view
 * binding. SettingsPinActivity hands INSTANCE to its BindingActivity superclass as the way to
 * build its binding.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import app.binding.ActivityFragmentToolbarBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, ActivityFragmentToolbarBinding> {
    public static final BindingInflater INSTANCE;

    BindingInflater() {
    }

    static {
        BindingInflater bindingInflater = new BindingInflater();
        INSTANCE = bindingInflater;
    }

    @Override
    public final ActivityFragmentToolbarBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails with Kotlin's parameter null-check exception before any inflation
        // happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityFragmentToolbarBinding.inflate(layoutInflater);
    }
}
