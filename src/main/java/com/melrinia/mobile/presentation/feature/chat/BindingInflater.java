package com.melrinia.mobile.presentation.feature.chat;

import app.binding.ActivityChatMellelorBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless function reference given to BindingActivity so it can inflate ActivityChatMellelorBinding
 * from a LayoutInflater; one INSTANCE serves every activity.
 */
final class BindingInflater implements Function1<LayoutInflater, ActivityChatMellelorBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public final ActivityChatMellelorBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityChatMellelorBinding.inflate(p0);
    }
}
