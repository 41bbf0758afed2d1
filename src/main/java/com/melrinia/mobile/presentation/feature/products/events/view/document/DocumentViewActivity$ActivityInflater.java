/*
 * A single shared function that inflates ActivityDocumentViewBinding from a LayoutInflater;
 * DocumentViewActivity passes it to BindingActivity to build its binding.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import databinding.ActivityDocumentViewBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class DocumentViewActivity$ActivityInflater implements Function1<LayoutInflater, ActivityDocumentViewBinding> {
    public static final DocumentViewActivity$ActivityInflater INSTANCE = new DocumentViewActivity$ActivityInflater();

    DocumentViewActivity$ActivityInflater() {
    }

    @Override
    public final ActivityDocumentViewBinding invoke(LayoutInflater p0) {
        // A null inflater throws here instead of failing inside inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityDocumentViewBinding.inflate(p0);
    }
}
