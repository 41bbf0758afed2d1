/*
 * A single shared factory that inflates the order screen's view binding from a LayoutInflater. The
 * activity passes INSTANCE to BindingActivity's constructor as its binding factory.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import app.binding.ActivityOrderEsViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


final class ActivityBindingInflater implements Function1<LayoutInflater, ActivityOrderEsViewBinding> {

    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
    }

    @Override
    public final ActivityOrderEsViewBinding invoke(LayoutInflater p0) {
        return ActivityOrderEsViewBinding.inflate(p0);
    }
}
