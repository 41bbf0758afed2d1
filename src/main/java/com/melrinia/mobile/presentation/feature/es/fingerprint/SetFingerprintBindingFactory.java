package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.view.LayoutInflater;

import databinding.ActivitySetFingerprintEsPasswordBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Passed to BindingFragment to inflate the layout. It holds no state, so one INSTANCE is shared.
 */
final class SetFingerprintBindingFactory extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySetFingerprintEsPasswordBinding> {
    public static final SetFingerprintBindingFactory INSTANCE = new SetFingerprintBindingFactory();

    SetFingerprintBindingFactory() {
        // Arity 1 plus the owner, name and JVM signature identify the referenced inflate method
        // for Kotlin reflection and equality.
        super(1, ActivitySetFingerprintEsPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySetFingerprintEsPasswordBinding;", 0);
    }

    @Override
    public final ActivitySetFingerprintEsPasswordBinding invoke(LayoutInflater layoutInflater) {
        return ActivitySetFingerprintEsPasswordBinding.inflate(layoutInflater);
    }
}
