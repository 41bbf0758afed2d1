/*
 * Singleton function object that inflates the brand book screen's binding from a LayoutInflater.
 * BrandBookActivity hands INSTANCE to its BindingActivity superclass.
 */
package com.melrinia.mobile.presentation.feature.brandbook;

import app.binding.ActivityBrandBookBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, ActivityBrandBookBinding> {
    public static final BindingInflater INSTANCE;

    BindingInflater() {
    }

    static {
        BindingInflater bindingInflater = new BindingInflater();
        INSTANCE = bindingInflater;
    }

    @Override
    public final ActivityBrandBookBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails with Kotlin's parameter null-check exception before inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityBrandBookBinding.inflate(layoutInflater);
    }
}
