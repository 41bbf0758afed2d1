/*
 * A stateless function object that turns a LayoutInflater into an ActivityFragmentToolbarBinding
 * for SettingsGroupActivity's base constructor. A null inflater fails the Intrinsics check before
 * inflate is reached.
 */
package com.melrinia.mobile.presentation.feature.settings;

import app.binding.ActivityFragmentToolbarBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class SettingsGroupActivityInflater implements Function1<LayoutInflater, ActivityFragmentToolbarBinding> {
    public static final SettingsGroupActivityInflater INSTANCE = new SettingsGroupActivityInflater();

    SettingsGroupActivityInflater() {
    }

    @Override
    public final ActivityFragmentToolbarBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityFragmentToolbarBinding.inflate(layoutInflater);
    }
}
