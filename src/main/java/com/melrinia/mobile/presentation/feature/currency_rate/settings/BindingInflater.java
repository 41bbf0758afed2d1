/*
 * Supplies one shared function object that turns a LayoutInflater into an ActivityBinding; the
 * settings activity passes INSTANCE to its base class constructor, which calls invoke to build the
 * binding whose toolbar and composeView the activity uses.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import app.binding.ActivityBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Reference to ActivityBinding.inflate, handed to the base activity to create the view binding.
final class BindingInflater
    implements Function1<LayoutInflater, ActivityBinding> {
    public static final BindingInflater INSTANCE;

    BindingInflater() {
    }

    @Override
    public final ActivityBinding invoke(final LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityBinding.inflate(p0);
    }

    static {
        INSTANCE = new BindingInflater();
    }
}
