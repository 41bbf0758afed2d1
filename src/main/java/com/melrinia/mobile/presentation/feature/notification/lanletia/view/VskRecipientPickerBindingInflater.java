package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import app.binding.ActivityVskRecipientPickerBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to ActivityVskRecipientPickerBinding.inflate, given to BindingActivity as the
 * shared INSTANCE. It inflates with no parent view.
 */
final class VskRecipientPickerBindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, ActivityVskRecipientPickerBinding> {
    public static final VskRecipientPickerBindingInflater INSTANCE = new VskRecipientPickerBindingInflater();

    VskRecipientPickerBindingInflater() {
        super(1, ActivityVskRecipientPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityVskRecipientPickerBinding;", 0);
    }

    @Override
    public final ActivityVskRecipientPickerBinding invoke(LayoutInflater p1) {
        return ActivityVskRecipientPickerBinding.inflate(p1);
    }
}
