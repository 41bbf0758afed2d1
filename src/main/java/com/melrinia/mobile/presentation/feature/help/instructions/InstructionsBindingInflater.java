/*
 * Inflater function that InstructionsFragment passes to its base class. It builds
 * FragmentInstructionsBinding from a LayoutInflater through one shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import databinding.FragmentInstructionsBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ссылка на функцию создания биндинга {@link FragmentInstructionsBinding}.
 */
final class InstructionsBindingInflater implements Function1<LayoutInflater, FragmentInstructionsBinding> {
    public static final InstructionsBindingInflater INSTANCE = new InstructionsBindingInflater();

    InstructionsBindingInflater() {
    }

    @Override
    public FragmentInstructionsBinding invoke(final LayoutInflater p1) {
        // A null inflater fails with Kotlin's null-parameter exception before inflation.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return FragmentInstructionsBinding.inflate(p1);
    }
}
