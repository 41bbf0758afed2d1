package com.melrinia.mobile.presentation.feature.settings;

import app.binding.ActivityFragmentToolbarBinding;

import android.view.LayoutInflater;

import ju.Function1;

import ku.FunctionReferenceImpl;
import ku.Intrinsics;

/**
 * Singleton passed to BindingActivity to inflate ActivityFragmentToolbarBinding from a
 * LayoutInflater.
 */
final class SettingsGroupActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityFragmentToolbarBinding> {
    public static final SettingsGroupActivityInflater INSTANCE = new SettingsGroupActivityInflater();

    SettingsGroupActivityInflater() {
        super(1, ActivityFragmentToolbarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityFragmentToolbarBinding;", 0);
    }

    @Override
    public final ActivityFragmentToolbarBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.f(layoutInflater, "p0");
        return ActivityFragmentToolbarBinding.inflate(layoutInflater);
    }
}
