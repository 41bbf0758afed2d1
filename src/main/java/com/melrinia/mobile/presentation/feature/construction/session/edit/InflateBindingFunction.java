/*
 * Builds the fragment's view binding for the base class, which receives this instance in the
 * fragment constructor. invoke rejects a null inflater and then inflates the layout with no parent
 * view.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import app.binding.FragmentConstructorDocumentEditBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* Reference to FragmentConstructorDocumentEditBinding.inflate, used to create the fragment's binding. */
final class InflateBindingFunction implements Function1<LayoutInflater, FragmentConstructorDocumentEditBinding> {

    /**
     * A single shared instance is enough because invoke keeps no state between calls.
     */
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
    }

    @Override
    public final FragmentConstructorDocumentEditBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentConstructorDocumentEditBinding.inflate(layoutInflater);
    }
}
