/*
 * Singleton function object that inflates the compose-hosting binding, which has a toolbar and a
 * ComposeView, from a LayoutInflater. BankContactActivity passes INSTANCE to its BindingActivity
 * superclass.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import app.binding.ActivityComposeTypeFirstBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function1<LayoutInflater, ActivityComposeTypeFirstBinding> {
    public static final BindingInflater INSTANCE;

    BindingInflater() {
    }

    static {
        BindingInflater bindingInflater = new BindingInflater();
        INSTANCE = bindingInflater;
    }

    @Override
    public final ActivityComposeTypeFirstBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails with Kotlin's parameter null-check exception before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityComposeTypeFirstBinding.inflate(layoutInflater);
    }
}
