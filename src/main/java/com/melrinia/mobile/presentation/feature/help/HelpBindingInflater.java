/*
 * Inflater function that HelpActivity hands to its base class. It builds
 * ActivityComposeTypeThirdBinding from a LayoutInflater through one shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.help;

import databinding.ActivityComposeTypeThirdBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class HelpBindingInflater implements Function1<LayoutInflater, ActivityComposeTypeThirdBinding> {
    public static final HelpBindingInflater INSTANCE = new HelpBindingInflater();

    HelpBindingInflater() {
    }

    @Override
    public ActivityComposeTypeThirdBinding invoke(final LayoutInflater p1) {
        // A null inflater fails fast with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityComposeTypeThirdBinding.inflate(p1);
    }
}
