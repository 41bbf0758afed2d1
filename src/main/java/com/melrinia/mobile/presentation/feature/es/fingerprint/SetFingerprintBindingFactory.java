/*
 * Turns a LayoutInflater into an inflated ActivitySetFingerprintEsPasswordBinding.
 * SetFingerprintEsPasswordFragment passes the shared stateless INSTANCE to its BindingFragment
 * constructor as its layout factory.
 */
package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.view.LayoutInflater;

import databinding.ActivitySetFingerprintEsPasswordBinding;
import kotlin.jvm.functions.Function1;

final class SetFingerprintBindingFactory implements Function1<LayoutInflater, ActivitySetFingerprintEsPasswordBinding> {
    public static final SetFingerprintBindingFactory INSTANCE = new SetFingerprintBindingFactory();

    SetFingerprintBindingFactory() {
    }

    @Override
    public final ActivitySetFingerprintEsPasswordBinding invoke(LayoutInflater layoutInflater) {
        return ActivitySetFingerprintEsPasswordBinding.inflate(layoutInflater);
    }
}
