/*
 * Singleton function object that inflates the client-select screen's view binding from a
 * LayoutInflater. ClientSelectActivity hands INSTANCE to its BindingActivity superclass
 * constructor.
 */
package com.melrinia.mobile.presentation.feature.authorization.client_select;

import android.view.LayoutInflater;

import databinding.ActivityClientSelectBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, ActivityClientSelectBinding> {

    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final ActivityClientSelectBinding invoke(LayoutInflater inflater) {
        // A null inflater is rejected before inflate is reached.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityClientSelectBinding.inflate(inflater);
    }

}
