/*
 * Inflates ActivityDocumentConfirmBinding from a LayoutInflater, as a stateless singleton function
 * passed to the activity's base class.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm;

import app.binding.ActivityDocumentConfirmBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function object handed to the BindingActivity constructor, whose invoke inflates the activity
 * binding.
 */
final class DocumentConfirmInflater implements Function1<LayoutInflater, ActivityDocumentConfirmBinding> {
    /**
     * Stateless, so one shared instance serves every activity.
     */
    public static final DocumentConfirmInflater INSTANCE = new DocumentConfirmInflater();

    DocumentConfirmInflater() {
    }

    @Override
    public final ActivityDocumentConfirmBinding invoke(LayoutInflater p0) {
        // Kotlin null check: a null inflater throws before inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityDocumentConfirmBinding.inflate(p0);
    }
}
