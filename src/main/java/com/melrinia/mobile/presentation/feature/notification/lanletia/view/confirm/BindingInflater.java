/*
 * Supplies a reusable function that inflates the confirm-notification view binding from a
 * LayoutInflater; its single INSTANCE is handed to the activity's base class through the super
 * constructor.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm;

import android.view.LayoutInflater;

import databinding.ActivityConfirmNotificationBinding;

import kotlin.jvm.functions.Function1;

final class BindingInflater implements Function1<LayoutInflater, ActivityConfirmNotificationBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final ActivityConfirmNotificationBinding invoke(LayoutInflater inflater) {
        return ActivityConfirmNotificationBinding.inflate(inflater);
    }
}
