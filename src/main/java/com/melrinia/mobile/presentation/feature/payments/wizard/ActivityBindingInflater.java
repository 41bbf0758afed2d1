/*
 * Inflates the wizard screen's view binding: WizardActivity's constructor hands INSTANCE to
 * BindingActivity, and invoke turns a LayoutInflater into the DocUnreadCountDs binding.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import binding.DocUnreadCountDs;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * The function passed to BindingActivity to inflate the activity's binding.
 */
final class ActivityBindingInflater implements Function1<LayoutInflater, DocUnreadCountDs> {
    /**
     * One shared instance, since the function keeps no state.
     */
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
    }

    @Override
    public final DocUnreadCountDs invoke(LayoutInflater p0) {
        // A null inflater fails here at once, before inflate is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DocUnreadCountDs.inflate(p0);
    }
}
