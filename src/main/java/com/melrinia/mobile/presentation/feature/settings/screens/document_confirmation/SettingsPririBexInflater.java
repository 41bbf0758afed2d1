/*
 * A stateless inflater for SettingsPririBexActivity's base class: INSTANCE turns a LayoutInflater
 * into an ActivityBinding. A null inflater is rejected by the Intrinsics check before inflate
 * runs.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import app.binding.ActivityBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class SettingsPririBexInflater implements Function1<LayoutInflater, ActivityBinding> {
    public static final SettingsPririBexInflater INSTANCE = new SettingsPririBexInflater();

    SettingsPririBexInflater() {
    }

    @Override
    public final ActivityBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityBinding.inflate(layoutInflater);
    }
}
