/*
 * Turns a LayoutInflater into an inflated ActivityConfirmCloudKeyBinding. ConfirmCloudKeyActivity
 * passes the shared stateless INSTANCE to its BindingActivity constructor as its layout factory.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import android.view.LayoutInflater;

import databinding.ActivityConfirmCloudKeyBinding;
import kotlin.jvm.functions.Function1;

final class ConfirmCloudKeyBindingFactory implements Function1<LayoutInflater, ActivityConfirmCloudKeyBinding> {
    public static final ConfirmCloudKeyBindingFactory INSTANCE = new ConfirmCloudKeyBindingFactory();

    ConfirmCloudKeyBindingFactory() {
    }

    @Override
    public final ActivityConfirmCloudKeyBinding invoke(LayoutInflater layoutInflater) {
        return ActivityConfirmCloudKeyBinding.inflate(layoutInflater);
    }
}
