/*
 * Singleton function that inflates the OTP screen's view binding from a LayoutInflater;
 * OtpActivity hands it to its base class, and a null inflater is rejected before inflating.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.view.LayoutInflater;

import databinding.ActivityOtpBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class OtpActivityInflater
        implements Function1<LayoutInflater, ActivityOtpBinding> {

    public static final OtpActivityInflater INSTANCE = new OtpActivityInflater();

    OtpActivityInflater() {
    }

    @Override
    public final ActivityOtpBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityOtpBinding.inflate(p0);
    }
}
