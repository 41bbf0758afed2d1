/*
 * Singleton function that BindingActivity uses to inflate VskRecipientPickerActivity's layout
 * binding from the LayoutInflater it is given.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import app.binding.ActivityVskRecipientPickerBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

final class VskRecipientPickerBindingInflater implements Function1<LayoutInflater, ActivityVskRecipientPickerBinding> {
    /**
     * Keeps no state, so one shared instance serves every activity instance.
     */
    public static final VskRecipientPickerBindingInflater INSTANCE = new VskRecipientPickerBindingInflater();

    VskRecipientPickerBindingInflater() {
    }

    @Override
    public final ActivityVskRecipientPickerBinding invoke(LayoutInflater p1) {
        return ActivityVskRecipientPickerBinding.inflate(p1);
    }
}
